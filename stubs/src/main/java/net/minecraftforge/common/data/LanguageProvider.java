// Stand-in for Forge's LanguageProvider.
package net.minecraftforge.common.data;

import java.util.*;

import net.minecraft.data.*;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid;
	private final String locale;

	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}

	protected abstract void addTranslations();

	/**
	 * A repeated key overwrites the old text; Forge throws on duplicates.
	 */
	public void add(String key, String value) { data.put(key, value); }

	@Override
	public void run() {
		addTranslations();
		DataProvider.saveStable(data, output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
	}
}
