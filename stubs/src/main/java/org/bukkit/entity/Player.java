// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;

public class Player {
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // Checks exact names only; Bukkit also applies permission defaults and operator status.
        return permissions.contains(permission);
    }
}
