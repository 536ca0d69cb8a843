// Stand-in for Bukkit's static entry point: it asks the running stand-in server.
package org.bukkit;

public final class Bukkit{
	static Server server;

	public static World getWorld(String name){
		return server.worlds.get(name);
	}

	public static String getServerName(){
		return "Unknown Server";
	}
}
