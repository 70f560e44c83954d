// Stand-in for Forge (not the real loader): a setup event Forge posts to mods in parallel (the stand-in, in turn); work on shared game state is queued and runs after.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public abstract class ParallelDispatchEvent extends Event {
    private final List<Runnable> queued = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        queued.add(() -> { work.run(); done.complete(null); });
        return done;
    }

    /** What the loader does once the event is posted: runs the queued work in order; work that throws fails the load. */
    public void runQueuedWork() { queued.forEach(Runnable::run); }
}
