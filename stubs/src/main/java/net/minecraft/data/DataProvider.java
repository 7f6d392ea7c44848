// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	void run();

	/** Writes the maps, lists and strings given as JSON. */
	static void saveStable(Object json, Path path) {
		// Writes at once; the game instead goes through a hash-checked CachedOutput.
		try {
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(json) + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
