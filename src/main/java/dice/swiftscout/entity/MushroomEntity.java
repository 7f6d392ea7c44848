/*
 * Defines a thrown mushroom entity that the shooter constructor places 0.25 below the shooter's
 * m_20188_() height, launches along m_20154_() scaled to 0.75, and tags with the shooter's UUID as
 * owner. On the server, once every five game ticks while m_20096_() holds, it damages and applies
 * two effects to each living entity near it other than the owner. After any such hit it plays a
 * sound, bursts particles and discards itself. Every tick it also runs its own gravity, friction
 * and bounce handling. An age counter, saved with the owner in NBT, removes it at 10000.
 */
package dice.swiftscout.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustColorTransitionOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class MushroomEntity extends Entity {
    /**
     * Incremented once per tick and compared against 10000. It is written to NBT as a short. A
     * value equal to Short.MIN_VALUE is never incremented, so such an entity never reaches the
     * limit.
     */
    private int age;
    /**
     * A null owner makes the server tick discard the entity at its next check, without any hit.
     */
    @Nullable
    private UUID owner;

    public MushroomEntity(LivingEntity shooter) {
        this(SSEntities.MUSHROOM.get(), shooter.m_9236_());
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.25, shooter.m_20189_());
        Vec3 motion = shooter.m_20154_().m_82490_(0.75);
        this.m_20334_(motion.f_82479_, motion.f_82480_, motion.f_82481_);
        this.setOwner(shooter.m_20148_());
    }

    public MushroomEntity(EntityType<? extends MushroomEntity> type, Level world) {
        super(type, world);
    }

    @Override
    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().m_5776_()) {
            // Only this side adds 1.5 per tick to m_146908_(); the renderer interpolates that
            // value to spin the model.
            this.m_146922_(this.m_146908_() + 1.5f);
        } else {
            // The modulo limits the hit check to one game tick in five, and the pattern binding
            // supplies the ServerLevel needed to look up the owner.
            if (this.m_20096_() && this.m_9236_().m_46467_() % 5L == 0L && this.m_9236_() instanceof ServerLevel server) {
                if (this.getOwner() == null) {
                    this.m_142687_(RemovalReason.DISCARDED);
                    return;
                }
                Entity owner = server.m_8791_(this.getOwner());
                // An AtomicBoolean is used because the forEach lambda cannot assign to a local
                // variable.
                AtomicBoolean toRemove = new AtomicBoolean(false);
                // Searches the bounding box grown by 0.5 on every side, and leaves out the owner
                // so the thrower is never hit.
                this.m_9236_().m_6249_(this, this.m_20191_().m_82400_(0.5), entity -> entity != owner).forEach(entity -> {
                    if (entity instanceof LivingEntity target) {
                        target.f_19802_ = 0;
                        // Damage is 3.5 plus the owner's value for that attribute, when the owner
                        // is living and has it. For example, an attribute value of 2.0 gives 5.5.
                        target.m_6469_(m_269291_().m_269104_(this, owner), (float)(3.5 + (owner instanceof LivingEntity living && living.m_21051_(Attributes.f_22281_) != null ? living.m_21051_(Attributes.f_22281_).m_22135_() : 0.0)));
                        // Both effects last 60 ticks, three seconds at 20 ticks per second, with
                        // amplifiers 1 and 2.
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
                        target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 2));
                        toRemove.set(true);
                    }
                });
                // Every living entity in range is hit in the same pass, then the single mushroom
                // is used up.
                if (toRemove.get()) {
                    this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_11913_, SoundSource.AMBIENT, 1.0F, 2.5F);
                    for (int i = 0; i < 25; i ++) {
                        // Each of the 25 iterations spawns 1 dust and 3 block particles at a
                        // random x and z offset within ±0.5 of the entity, just above its feet.
                        server.m_8767_(new DustColorTransitionOptions(Vec3.m_82501_(0xF3B3FF).m_252839_(), Vec3.m_82501_(0x7700E3).m_252839_(), 1f), this.m_20185_() - 0.5 + this.f_19796_.m_188501_(), this.m_20186_() + 0.1F, this.m_20189_() - 0.5 + this.f_19796_.m_188501_(), 1, 0.5, 0.5, 0.5, 0.75);
                        server.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_152490_.m_49966_()), this.m_20185_() - 0.5 + this.f_19796_.m_188501_(), this.m_20186_() + 0.1F, this.m_20189_() - 0.5 + this.f_19796_.m_188501_(), 3, 0.5, 0.5, 0.5, 0.75);
                    }
                    this.m_142687_(RemovalReason.DISCARDED);
                }
            }
        }
        // While m_20096_() is false, overlapping another MushroomEntity along the current motion
        // adds 0.5 upward, pushing stacked mushrooms apart.
        if (!this.m_20096_() && !this.m_9236_().m_6249_(this, this.m_20191_().m_82383_(this.m_20184_()), entity -> entity != this && entity instanceof MushroomEntity).isEmpty()) {
            this.m_20256_(this.m_20184_().m_82520_(0, 0.5, 0));
        }
        // The previous-position fields are copied before moving, so they hold this tick's starting
        // point.
        this.f_19854_ = this.m_20185_();
        this.f_19855_ = this.m_20186_();
        this.f_19856_ = this.m_20189_();
        Vec3 previousMotion = this.m_20184_();
        // Gravity of 0.04 is subtracted every tick, even when the move below is skipped.
        this.m_20256_(this.m_20184_().m_82520_(0, -0.04, 0));
        // A resting, nearly still entity moves only when (f_19797_ + id) % 4 == 0, so resting
        // mushrooms step on different ticks.
        if (this.m_20096_() && this.m_20184_().m_165925_() <= 1.0E-5F && (this.f_19797_ + this.m_19879_()) % 4 != 0) {
            // No need to move
        } else {
            this.m_6478_(MoverType.SELF, this.m_20184_());
            float friction = 0.98f;
            if (m_20096_()) {
                // On m_20096_(), horizontal friction is the friction of the block one below times
                // 0.98. Otherwise it stays at 0.98, and vertical speed always keeps 0.98.
                friction = this.m_9236_().m_8055_(BlockPos.m_274561_(this.m_20185_(), this.m_20186_() - 1.0, this.m_20189_())).getFriction(this.m_9236_(), BlockPos.m_274561_(this.m_20185_(), this.m_20186_() - 1, this.m_20189_()), this) * 0.98f;
            }
            this.m_20256_(this.m_20184_().m_82542_(friction, 0.98, friction));
            if (m_20096_()) {
                Vec3 currentMotion = this.m_20184_();
                if (currentMotion.f_82480_ < 0) {
                    // Downward speed is reversed and halved, so -0.2 becomes 0.1 and the mushroom
                    // bounces lower each time.
                    this.m_20256_(currentMotion.m_82542_(1, -0.5, 1));
                }
            }
        }
        if (age != Short.MIN_VALUE) {
            age ++;
        }
        this.f_19812_ |= this.m_20073_();
        if (!this.m_9236_().f_46443_) {
            double deltaSq = this.m_20184_().m_82546_(previousMotion).m_82556_();
            // A change of more than 0.1 in length (0.01 squared) sets f_19812_ for the server.
            if (deltaSq > 0.01) {
                this.f_19812_ = true;
            }
        }
        if (!this.m_9236_().f_46443_ && this.age >= 10000) {
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Only the low 16 bits are kept, which is enough since age is removed at 10000.
        pCompound.m_128376_("age", (short) age);
        if (this.getOwner() != null) {
            pCompound.m_128362_("owner", this.getOwner());
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        age = pCompound.m_128448_("age");
        if (pCompound.m_128403_("owner")) {
            // Without an "owner" key, the field keeps its current value.
            owner = pCompound.m_128342_("owner");
        }
    }

    @Override
    public boolean m_6097_() {
        return false;
    }

    @Nullable
    public UUID getOwner() {
        return this.owner;
    }

    public void setOwner(@Nullable UUID uuid) {
        this.owner = uuid;
    }
}
