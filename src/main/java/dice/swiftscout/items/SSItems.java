/*
 * Registers the mod's creative tab and items through deferred registers, and records for each tab
 * an ordered list of stack suppliers used to fill it later. Static field initialisers call putItem
 * as they register, so the tab map fills during class initialisation. registerItems adds one
 * blowgun per dart type and then hands back the item register. Each supplier is only run when the
 * game raises the tab-contents event, after registration has produced real items. The tab icon is
 * also resolved late, by looking up scout_hat in the item registry.
 */
package dice.swiftscout.items;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dice.swiftscout.SwiftScout;
import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.port.CommonPort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SSItems {
    /**
     * Maps each tab to its stack suppliers; each list keeps the order of putItem and putItemStack
     * calls, which becomes the order stacks appear in that tab.
     */
    private static final Map<RegistryObject<CreativeModeTab>, List<Supplier<ItemStack>>> ITEMS_MAP = new HashMap<>();

    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, SwiftScout.MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SwiftScout.MODID);

    /**
     * The icon is fetched from the item registry by id when the tab is built, so an item must be
     * registered under scout_hat by then.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = tab(
            "main",
            () -> ForgeRegistries.ITEMS.getValue(new ResourceLocation(SwiftScout.MODID, "scout_hat"))
    );

    public static final RegistryObject<Item> BLOWGUN_MOLD = putItem(MAIN,
            ITEMS.register("blowgun_mold",() -> new Item(new Item.Properties()))
    );

    public static final RegistryObject<Item> MUSHROOM = putItem(MAIN,
            ITEMS.register("mushroom", () -> new MushroomItem(false))
    );

    public static final RegistryObject<Item> MAGIC_MUSHROOM = putItem(MAIN,
            ITEMS.register("magic_mushroom", () -> new MushroomItem(true))
    );

    /**
     * MULTIPLY_TOTAL scales the final value by one plus the amount, so 0.1 gives 1.1 times the
     * value while the hat is worn.
     */
    public static final RegistryObject<Item> SCOUT_HAT = putItem(MAIN,
            ITEMS.register("scout_hat", () -> new SSArmours(EquipmentSlot.HEAD, "item.swiftscout.description.scout_hat", ImmutableMap.of(
                Attributes.f_22279_,
                new AttributeModifier(UUID.fromString("867849be-b418-4497-b092-d7d7e3dcec83"), "Speed Modifier",
                    0.1f, AttributeModifier.Operation.MULTIPLY_TOTAL)
            )))
    );

    /**
     * ADDITION adds the flat amount, here 6, to the base value before any multipliers.
     */
    public static final RegistryObject<Item> DEATHCAP = putItem(MAIN,
            ITEMS.register("deathcap", () -> new SSArmours(EquipmentSlot.HEAD, "item.swiftscout.description.deathcap", ImmutableMap.of(
                Attributes.f_22281_,
                new AttributeModifier(UUID.fromString("867849be-b418-4497-b092-d7d7e3dcec83"), "Speed Modifier",
                    6f, AttributeModifier.Operation.ADDITION)
            )))
    );

    /**
     * With MULTIPLY_TOTAL, 0.4 scales the final value by 1.4 while worn in the feet slot.
     */
    public static final RegistryObject<Item> MOBILITY_BOOTS = putItem(MAIN,
            ITEMS.register("mobility_boots", () -> new SSArmours(EquipmentSlot.FEET, "item.swiftscout.description.mobility_boots", ImmutableMap.of(
                Attributes.f_22279_,
                new AttributeModifier(UUID.fromString("da6d36c1-8274-420a-b1f6-99fadc01f7aa"), "Speed Modifier",
                    0.4f, AttributeModifier.Operation.MULTIPLY_TOTAL)
            )))
    );

    /**
     * The builder runs only when the register calls the supplier, so reading VANILLA_TABS here is
     * fine even though that field is declared and set later in class initialisation. The title key
     * is built from the name, so main gives swiftscout.creative_tab.main.
     */
    private static <I extends ItemLike, S extends Supplier<I>> RegistryObject<CreativeModeTab> tab(String name, S icon) {
        return TABS.register(name, () -> CreativeModeTab.builder()
                .m_257737_(() -> new ItemStack(icon.get()))
                .withTabsBefore(VANILLA_TABS.toArray(new ResourceKey[0]))
                .m_257941_(Component.m_237115_("swiftscout.creative_tab." + name))
                .m_257652_()
        );
    }

    /**
     * Each blowgun id is blowgun_ plus the lower-cased dart constant name, and each one joins
     * MAIN. Every call registers the whole set again under the same names, so this should run
     * once, before the register is used.
     */
    public static DeferredRegister<Item> registerItems() {
        for(DartTypes dart : DartTypes.values()) {
            putItem(MAIN, ITEMS.register("blowgun_" + dart.name().toLowerCase(),
                () -> new BlowGunItem(dart)
            ));
        }
        return ITEMS;
    }

    /**
     * Stores a wrapper that calls item.get only when the tab is filled, because the registry
     * object holds no item until registration. Returning the same supplier lets field initialisers
     * register and list an item in one expression.
     */
    public static <I extends Item, T extends Supplier<I>> T putItem(RegistryObject<CreativeModeTab> category, T item) {
        ITEMS_MAP.computeIfAbsent(category, e -> new ArrayList<>())
                .add(() -> new ItemStack(item.get()));
        return item;
    }

    /**
     * Use this for stacks that need more than a bare item; the supplier is stored and run as
     * given.
     */
    public static void putItemStack(RegistryObject<CreativeModeTab> category, Supplier<ItemStack> item) {
        ITEMS_MAP.computeIfAbsent(category, e -> new ArrayList<>()).add(item);
    }

    private static final Set<ResourceKey<CreativeModeTab>> VANILLA_TABS = ImmutableSet.of(
            CreativeModeTabs.f_256725_, CreativeModeTabs.f_256839_,
            CreativeModeTabs.f_256968_, CreativeModeTabs.f_256731_
    );

    @SubscribeEvent
    public static void registerCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        // Only the first map entry whose tab key equals the event's key is used; tabs with no
        // entry get nothing added. Each stored supplier is run now, and collect drops any null
        // stacks before they are handed to the event.
        ITEMS_MAP.keySet().stream().filter(e -> e.getKey().equals(event.getTabKey())).findFirst().ifPresent(e -> {
            event.m_246601_(CommonPort.collect(ITEMS_MAP.get(e), Supplier::get));
        });
    }
}
