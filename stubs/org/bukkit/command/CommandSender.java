// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender{
	protected final String name;

	public CommandSender(String name){
		this.name = name;
	}

	public void sendMessage(String message){
		// Prints "name: message" to standard output instead of delivering chat.
		System.out.println(name + ": " + message);
	}
}
