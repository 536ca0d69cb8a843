/*
 * Bukkit plugin that keeps one hub location (world name and x, y, z) in its config file and
 * teleports players there with the /Hub command. Subcommands show clickable help, reload the
 * config, or overwrite the stored location with the caller's block position. onEnable writes the
 * default config and registers the class as its own listener, so onJoin only fires after enable.
 * The set branch writes the World, x, y and z keys, and the teleport branch reads them back.
 */
package RBMC.HubWorld;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener{
	public void onEnable(){
		this.saveDefaultConfig();
		getServer().getPluginManager().registerEvents(this, this);
	}
	//Commands
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Console and other non-player senders get true with no message, so nothing at all happens
		// for them.
		if(!(sender instanceof Player)){
			return true;
		}
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("Hub")){
			if(!p.hasPermission("Hub.use")){
				p.sendMessage("§c[§bHub§c] §7§oYou do Not have the current permission to use this.");
			}else{
				if(sender instanceof Player){
					if(args.length == 0){
						// Yaw and pitch are fixed at 5 rather than stored. If World names no
						// loaded world, getWorld returns null, and any exception from teleport is
						// caught and reported by its cause, which prints as null when none was
						// set.
						Location l = new Location(Bukkit.getWorld(getConfig().getString("World")), getConfig().getDouble("x"), getConfig().getDouble("y"), getConfig().getDouble("z"), 5, 5);
						try{
							p.teleport(l);
							p.sendMessage("§6Teleporting...");
						}catch(Exception e){
							p.sendMessage("§cError Teleporting " + e.getCause());
						}
					}
					else if(args[0].equalsIgnoreCase("Help")){
						if(!p.hasPermission("Hub.Help")){
							p.sendMessage("§c[§bHub§c] §7§oNo Permission at this time.");
						}else{
						p.sendMessage("§c--------------§a[§bHub§a]§c--------------");
						// Each help line sets its hover and click events on the builder before the
						// visible text is appended. Clicking a line runs the matching /Hub command
						// as the player.
						ComponentBuilder msg = new ComponentBuilder(" ");
						p.sendMessage("§cHint: §6Hover Over the Messages to see what they do!");
						HoverEvent he = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§CTeleports Player to Hubs Location§6 for Server: " + Bukkit.getServerName() + "§c!" ).italic(true).create());
						ClickEvent ce = new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/Hub");
						msg.event(he);
						msg.event(ce);
						msg.append("§b/Hub §c<------- §aSends Player to hub(With Correct Permissions)");
						p.spigot().sendMessage(msg.create());
						
						ComponentBuilder msg1 = new ComponentBuilder(" ");
						HoverEvent he1 = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§CReloads the Configuration for§6 Server: " + Bukkit.getServerName() + "§c!" ).italic(true).create());
						ClickEvent ce1 = new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/Hub reload");
						msg1.event(he1);
						msg1.event(ce1);
						msg1.append("§b/Hub Reload §c<------- §aReloads The Plugin!");
						p.spigot().sendMessage(msg1.create());
						
						ComponentBuilder msg2 = new ComponentBuilder(" ");
						HoverEvent he2 = new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("§CSets Location of Hub for§6 Server: " + Bukkit.getServerName() + "§c!" ).italic(true).create());
						ClickEvent ce2 = new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/Hub set");
						msg2.event(he2);
						msg2.event(ce2);
						msg2.append("§b/Hub Set §c<------- §aSets Location for The Plugin!");
						p.spigot().sendMessage(msg2.create());
						p.sendMessage("§c--------------§a[§bHub§a]§c--------------");
						}

					}
					else if(args[0].equalsIgnoreCase("Reload")){
						if(!p.hasPermission("Hub.Reload")){
							p.sendMessage("§c[§bHub§c] §4Error Reloading: §cNo Permission");
						}
						else{
							// reloadConfig rereads the file from disk and saveConfig writes it
							// straight back, so hand edits to the file take effect.
							this.reloadConfig();
							this.saveConfig();
							p.sendMessage("§c[§bHub§c] §7§oConfiguration Has Been Reloaded");
						}
					}
					else if(args[0].equalsIgnoreCase("set")){
						if(!p.hasPermission("Hub.Set")){
							p.sendMessage("§c[§bHub§c] §6You Cant Set the Hub Foolish Player xD!");
						}
						else{
							getConfig().set("World", p.getWorld().getName());
							// Block coordinates are floored integers, so a player at x 10.7 stores
							// 10 and one at -3.2 stores -4. Teleports then land on the block
							// corner.
							getConfig().set("x", p.getLocation().getBlockX());
							getConfig().set("y", p.getLocation().getBlockY());
							getConfig().set("z", p.getLocation().getBlockZ());
							p.sendMessage("§c[§bHub§c] §7§oHub Set");
							// Saving before reloading matters: reloading first would discard the
							// values just set in memory.
							this.saveConfig();
							this.reloadConfig();
						}
					}
				}
		}
	   }
		// Every path returns true, so Bukkit never prints the command's usage text.
		return true;
	}
	
	
/*
 * JOINS EVENT:
 * Tells OP players on join that updates may be out, with a link to check.
 * Other players are told the running version if NotifyPlayers is enabled.
 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		if(e.getPlayer().isOp()){
			e.getPlayer().sendMessage("§c[§bHub§c] §7Updates May Be Out,");
			ComponentBuilder msg3 = new ComponentBuilder(" ");
			ClickEvent ce3 = new ClickEvent(ClickEvent.Action.OPEN_URL, "https://plugins.example/resources/authors/hub-author/");
			msg3.event(ce3);
			msg3.append("§c* Click Here to Check*");
			e.getPlayer().spigot().sendMessage(msg3.create());
		}else{
			// If the NotifyPlayers key is absent, getBoolean yields false and non-op players see
			// nothing.
			if(getConfig().getBoolean("NotifyPlayers")){
				e.getPlayer().sendMessage("§c[§bHub§c] §6Currently running Hub 2.0");
			}
		}
	}
}
