package dice.swiftscout.entity;

import dice.swiftscout.dart.DartTypes;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

/**
 * Projectile fired from a blowgun, carrying the DartTypes tier that sets its lifetime, damage and
 * effects. It flies without gravity and disappears when it hits a block or after its range in
 * ticks. On hitting a living entity other than its shooter, it deals tier damage plus the
 * shooter's attack damage attribute and applies poison and blindness. The tier reaches clients as
 * its ordinal in spawn data and is saved with the tick counter in NBT, so reordering DartTypes
 * changes what stored darts mean.
 */
public class DartEntity extends ThrowableProjectile implements IEntityAdditionalSpawnData {

    /**
     * WOOD until the shooter constructor, NBT load or spawn data sets the real tier.
     */
    private DartTypes dart = DartTypes.WOOD;
    private int rangeTravelled;

    public DartEntity(Level world) {
        super(SSEntities.DART.get(), world);
    }

    /**
     * The passed type is not used; the entity type is always SSEntities.DART.
     */
    public DartEntity(EntityType<?> type, Level world) {
        super(SSEntities.DART.get(), world);
    }

    /**
     * Starts at the shooter's x and z, 0.25 below eye height, and is launched along the view
     * vector at speed 2.5 with no spread.
     */
    public DartEntity(LivingEntity shooter, DartTypes dart) {
        super(SSEntities.DART.get(), shooter, shooter.m_9236_());
        this.dart = dart;
        Vec3 vec = shooter.m_20154_();
        m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.25d, shooter.m_20189_());
        m_6686_(vec.f_82479_, vec.f_82480_, vec.f_82481_, 2.5F, 0F);
    }

    public DartTypes getDart() {
        return dart;
    }

    @Override
    protected void m_8097_() {

    }

    @Override
    public boolean m_20068_() {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A WOOD dart, with range 20, is discarded on its 20th tick.
        rangeTravelled++;
        if(rangeTravelled >= dart.getRange()) {
            m_142687_(RemovalReason.DISCARDED);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        m_142687_(RemovalReason.DISCARDED);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // Returns without discarding for non-living targets, for the shooter itself, and when the
        // owner is not a living entity or has been removed.
        if(!(target instanceof LivingEntity living) || living == m_19749_() || !(m_19749_() instanceof LivingEntity shooter) || shooter.m_213877_()) return;
        // Clearing invulnerability ticks lets darts that land in quick succession each deal
        // damage.
        living.f_19802_ = 0;
        // If the shooter has an attack damage attribute, its value is added: a DIAMOND dart (8)
        // from a shooter with attack damage 1 deals 9.
        living.m_6469_(m_269291_().m_269396_(shooter), (float)(dart.getDamage() + (shooter.m_21051_(Attributes.f_22281_) != null ? shooter.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
        // Effect durations come from the tier; WOOD and BAMBOO have 0 for both.
        living.m_7292_(new MobEffectInstance(MobEffects.f_19614_, dart.getPoisonDuration()));
        living.m_7292_(new MobEffectInstance(MobEffects.f_19610_, dart.getBlindDuration()));
        m_142687_(RemovalReason.DISCARDED);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing tag reads as 0, giving WOOD; an ordinal past the last constant throws here.
        dart = DartTypes.values()[tag.m_128451_("dart")];
        rangeTravelled = tag.m_128451_("rangeTravelled");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("dart", dart.ordinal());
        tag.m_128405_("rangeTravelled", rangeTravelled);
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // The client reads this back in readSpawnData so the renderer draws the right tier.
        buffer.writeInt(dart.ordinal());
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        dart = DartTypes.values()[additionalData.readInt()];
    }
}
