// Stand-in for Forge (not the real loader): base of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
}
