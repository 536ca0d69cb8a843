// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.chat.ComponentSerializer;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender{
	private final List<String> permissions;
	private Location location;

	public Player(String name, Location location, List<String> permissions){
		super(name);
		this.location = location;
		this.permissions = permissions;
	}

	public boolean isOp(){
		return permissions.contains("op");
	}

	public boolean hasPermission(String permission){
		return isOp() || permissions.stream().anyMatch(permission::equalsIgnoreCase);
	}

	public Location getLocation(){
		return location;
	}

	public World getWorld(){
		return location.getWorld();
	}

	public void teleport(Location l){
		if(l.getWorld() == null){
			throw new IllegalArgumentException("location.world");
		}
		location = l;
		// Returns nothing and prints the move, where Bukkit's teleport returns a boolean.
		System.out.println(name + " teleported to " + l);
	}

	public Player spigot(){
		return this;
	}

	public void sendMessage(BaseComponent... components){
		// Prints the components' JSON rather than rendered chat.
		sendMessage(ComponentSerializer.toString(components));
	}
}
