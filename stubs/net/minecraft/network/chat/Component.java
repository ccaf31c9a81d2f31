package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.HashMap;

// Minecraft stand-in: a translatable key is looked up in the language the host loaded.
public record Component(String text, boolean translatable) {
	private static final HashMap<String, String> language = new HashMap<>();

	/**
	 * The game's Component has no such method; translations come from its Language instead.
	 */
	public static void loadLanguage(InputStreamReader json) {
		JsonParser.parseReader(json).getAsJsonObject().entrySet().forEach(line -> language.put(line.getKey(), line.getValue().getAsString()));
	}

	public static Component m_237115_(String key) { return new Component(key, true); }

	public static Component m_237113_(String text) { return new Component(text, false); }

	public String getString() { return translatable ? language.getOrDefault(text, text) : text; }
}
