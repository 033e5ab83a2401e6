// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String key) {
        // Reads top-level keys only, unlike Bukkit, which also resolves dotted paths.
        return Objects.toString(values.get(key), null);
    }
}
