/*
 * Base for language data generators bound to the mod id; names come from registry ids in display
 * form, and printForTranslate writes ready-made add lines to standard output.
 */
package dice.swiftscout.port;

import dice.swiftscout.SwiftScout;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.RegistryObject;

public abstract class ESLanguageProvider extends LanguageProvider {
    public ESLanguageProvider(PackOutput output, String locale) {
        super(output, SwiftScout.MODID, locale);
    }

    protected String getName(ResourceLocation location) {
        return getName(location.m_135815_());
    }

    protected String getName(String name) {
        return CommonPort.toDisplayString(name);
    }

    protected void printForTranslate(RegistryObject<Item> item) {
        // Prints a line such as add("key", "Scout Hat") for copying into a provider.
        System.out.println("add(\""+ item.get().m_5524_() +"\", \"" + getName(item.getId()) + "\");");
    }
}
