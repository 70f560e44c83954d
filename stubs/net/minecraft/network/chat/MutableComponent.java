// Stand-in for Minecraft (not the real game): a text with appended parts and a colour.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** The lang file's entries, filled by the stand-in loader from assets/<mod>/lang/en_us.json. */
    public static final Map<String, String> LANG = new HashMap<>();
    private final String key, text;
    private final Object[] args;
    private final StringBuilder siblings = new StringBuilder();
    private ChatFormatting style;

    MutableComponent(String key, String text, Object... args) { this.key = key; this.text = text; this.args = args; }

    public MutableComponent m_130946_(String append) { siblings.append(append); return this; }
    public MutableComponent m_130940_(ChatFormatting format) { style = format; return this; }
    public ChatFormatting getStyle() { return style; }

    @Override
    public String getString() {
        String own = text != null ? text : String.format(LANG.getOrDefault(key, key), args);
        return own + siblings;
    }

    @Override public String toString() { return getString(); }
}
