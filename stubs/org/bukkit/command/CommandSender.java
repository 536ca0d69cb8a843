// Stand-in for Bukkit's CommandSender: the console, and the base of a player; prints what it is sent.
package org.bukkit.command;

public class CommandSender{
	protected final String name;

	public CommandSender(String name){
		this.name = name;
	}

	public void sendMessage(String message){
		System.out.println(name + ": " + message);
	}
}
