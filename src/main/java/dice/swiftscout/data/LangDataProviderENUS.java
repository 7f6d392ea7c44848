/*
 * Generates the en_us language file. It holds fixed English names and tooltip lines for the
 * creative tab and each item, then one Blowgun name entry per dart tier.
 */
package dice.swiftscout.data;

import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.port.ESLanguageProvider;

import net.minecraft.data.PackOutput;

public class LangDataProviderENUS extends ESLanguageProvider {
	public LangDataProviderENUS(PackOutput output) {
		super(output, "en_us");
	}

	@Override
	protected void addTranslations() {
		// Creative Tab
		add("swiftscout.creative_tab.main", "The Swift Scout - Teemo's Collection");

		// Tooltip of items
		add("item.swiftscout.description.scout_hat", "Teemo Special: Gains invisibility while sneaking in the bushes.");
		// Tooltip lines use item.swiftscout.description.<id> keys, kept apart from the
		// item.swiftscout.<id> keys that hold the display names below.
		add("item.swiftscout.description.mobility_boots", "Most popular choice among all Teemo players.");
		add("item.swiftscout.description.deathcap", "Devil Teemo standard.");
		add("item.swiftscout.description.mushroom", "Refill with mushroom at anvils.");
		add("item.swiftscout.description.magic_mushroom", "Refills automatically");
		add("item.swiftscout.description.blowgun", "That's gotta sting.");
		
		// Items
		add("item.swiftscout.scout_hat", "Scout Hat");
		add("item.swiftscout.mobility_boots", "Boots of Mobility");
		add("item.swiftscout.deathcap", "Deathcap");
		add("item.swiftscout.blowgun_mold", "Blowgun Mould");
		add("item.swiftscout.mushroom", "Teemo's Mushroom");
		add("item.swiftscout.magic_mushroom", "Teemo's Magic Mushroom");
		
		// Keys follow the item ids DartTypes resolves, so a new tier gets its name here with no
		// other change; the display text is whatever getName makes of the constant name, followed
		// by Blowgun.
		for(DartTypes dart : DartTypes.values()) {
			//item.swiftscout.blowgun_[dartname]=[dartname] Blowgun
			add("item.swiftscout.blowgun_"+dart.name().toLowerCase(), getName(dart.name())+" Blowgun");
		}
	}
}
