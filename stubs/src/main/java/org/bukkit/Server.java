// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final File pluginsFolder;

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server replaces the static one, unlike Bukkit, which refuses to set its server
        // twice.
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // Creates and enables the plugin that the jar's plugin.yml names.
    public JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, String> yml;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            yml = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(pluginsFolder, yml.get("name")));
        // Calls onEnable at once, with no onLoad step before it as in Bukkit.
        plugin.onEnable();
        return plugin;
    }

    // The line that chat shows.
    public String chat(Player player, String message) throws Exception {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        // Fills in getName, where Bukkit's server uses the display name.
        return String.format(event.getFormat(), player.getName(), event.getMessage());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        JavaPlugin plugin = server.load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] parts = in.nextLine().split(" ", 3);
            String[] permissions = parts[1].equals("-") ? new String[0] : parts[1].split(",");
            System.out.println(server.chat(new Player(parts[0], permissions), parts[2]));
        }
        plugin.onDisable();
    }
}
