// Stand-in for Forge (not the real loader): a config spec: entries with a default, a range and a loaded value.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<DoubleValue> values;

    private ForgeConfigSpec(List<DoubleValue> values) { this.values = values; }

    /** Loads every entry's default, as a fresh config file holds. */
    public void loadDefaults() { values.forEach(v -> v.value = v.defaultValue); }

    public List<DoubleValue> values() { return values; }

    public static class Builder {
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue value = new DoubleValue(path, comment, defaultValue, min, max);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values)); }
    }

    public static class DoubleValue {
        public final String path, comment;
        final double defaultValue, min, max;
        Double value;

        DoubleValue(String path, String comment, double defaultValue, double min, double max) {
            this.path = path; this.comment = comment; this.defaultValue = defaultValue; this.min = min; this.max = max;
        }

        public Double get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }

        /**
         * Clamped into range here; Forge's set stores the value as given and corrects ranges when
         * the config loads.
         */
        public void set(double value) { this.value = Math.min(Math.max(value, min), max); }
    }
}
