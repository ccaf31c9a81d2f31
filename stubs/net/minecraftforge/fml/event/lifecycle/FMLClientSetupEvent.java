package net.minecraftforge.fml.event.lifecycle;

// Forge stand-in, on one thread.
public class FMLClientSetupEvent {
	public void enqueueWork(Runnable work) { work.run(); }
}
