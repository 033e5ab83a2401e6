/*
 * A Bukkit plugin that rewrites the chat line according to a player's rank permission. On enable,
 * the class registers itself as the listener for chat events and writes the default config. For
 * each chat message, the handler checks the permissions speedchat.rank1 to speedchat.rank10 in
 * that order. For the first one the player holds, it takes the matching config string, puts the
 * player's name in, translates & colour codes, appends the message and sets the result as the
 * event's format.
 */
package me.beldetix.customchat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // The same object is passed twice, once as the listener and once as the plugin that owns
        // the registration.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        System.out.println("=================================");
        System.out.println("Thank you for using SpeedChat");
        System.out.println(" ");
        System.out.println(" Checking Version....");
        System.out.println(" Version 1.0");
        System.out.println("=================================");
        // Writes the bundled config.yml only when no file exists yet, so an edited file is kept;
        // the handler reads the keys rank1 to rank10 from it.
        saveDefaultConfig();

    }

    @Override
    public void onDisable() {
        System.out.println("=================================");
        System.out.println("Thank you for using SpeedChat");
        System.out.println(" ");
        System.out.println(" Disabling Plugin.......");
        System.out.println(" Disabled!");
        System.out.println("=================================");
        // Has no effect here when the config file already exists.
        saveDefaultConfig();
    }

    @EventHandler
    public void onAsyncPlayerChat(AsyncPlayerChatEvent e) {
        Player p = e.getPlayer(); // Who sent the msg.
        // The message is placed inside the format pattern, where a lone '%' would be read as a
        // format specifier; "50% off" becomes "50%% off" and prints as "50% off".
        String msg = e.getMessage().replace("%", "%%"); // get the msg of the sender, '%' escaped for the chat format.

        // Chat Rank 1 Start //
        if (p.hasPermission("speedchat.rank1")) {
            // With rank1 set to "&c[Admin] {name}", a player named Steve and the message "hi", the
            // format becomes "§c[Admin] Steve: hi". Because the message goes through the colour
            // translation as well, & codes typed by players also become colours.
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank1").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 1 Finished //
        // Chat Rank 2 Start //
        else if (p.hasPermission("speedchat.rank2")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank2").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 2 Finished //
        // Chat Rank 3 Start //
        else if (p.hasPermission("speedchat.rank3")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank3").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 3 Finished //
        // Chat Rank 4 Start //
        else if (p.hasPermission("speedchat.rank4")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank4").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 4 Finished //
        // Chat Rank 5 Start //
        else if (p.hasPermission("speedchat.rank5")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank5").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 5 Finished //
        // Chat Rank 6 Start //
        else if (p.hasPermission("speedchat.rank6")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank6").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 6 Finished //
        // Chat Rank 7 Start //
        else if (p.hasPermission("speedchat.rank7")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank7").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 7 Finished //
        // Chat Rank 8 Start //
        else if (p.hasPermission("speedchat.rank8")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank8").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 8 Finished //
        // Chat Rank 9 Start //
        else if (p.hasPermission("speedchat.rank9")) {
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank9").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 9 Finished //
        // Chat Rank 10 Start //
        else if (p.hasPermission("speedchat.rank10")) {
            // A player with none of the ten permissions leaves the event format unchanged, so the
            // server's default chat line is used.
            e.setFormat(ChatColor.translateAlternateColorCodes('&', getConfig().getString("rank10").replace("{name}", p.getName()) + ": " + msg));
        }
        // Chat Rank 10 Finished //
    }
}
