/*
 * Declares the mod's two entity types on a deferred register for the entity-type registry under
 * the mod id. Each entry is a supplier that builds its type only when that register's event fires.
 */
package dice.swiftscout.entity;

import dice.swiftscout.SwiftScout;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's entity types, sized to the item models their renderers draw.
 */
public class SSEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, SwiftScout.MODID);

    /**
     * The dart passes 0.25 twice to m_20699_, and the mushroom below passes 0.5. Each m_20712_
     * string repeats the registry name.
     */
    public static final RegistryObject<EntityType<DartEntity>> DART = ENTITIES.register("dart",
            () -> EntityType.Builder.<DartEntity>m_20704_(DartEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("dart")
    );

    public static final RegistryObject<EntityType<MushroomEntity>> MUSHROOM = ENTITIES.register("mushroom",
            () -> EntityType.Builder.<MushroomEntity>m_20704_(MushroomEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("mushroom")
    );
}
