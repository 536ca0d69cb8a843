// Stand-in for Bukkit's Listener: a class whose event handlers are registered.
package org.bukkit.event;

public interface Listener{
}
