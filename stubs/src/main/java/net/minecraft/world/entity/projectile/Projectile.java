// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void setOwner(Entity owner) {
		this.owner = owner;
		ownerUUID = owner == null ? null : owner.m_20148_();
	}

	public Entity m_19749_() {
		if (owner == null && ownerUUID != null && m_9236_() instanceof ServerLevel server) owner = server.m_8791_(ownerUUID);
		return owner;
	}

	/** Sets the motion to the normalised direction times the speed, and faces along it. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// Ignores inaccuracy; Minecraft adds random spread scaled by it.
		Vec3 motion = new Vec3(x, y, z).normalize().m_82490_(velocity);
		m_20256_(motion);
		m_146922_((float) Math.toDegrees(Math.atan2(motion.f_82479_, motion.f_82481_)));
		setXRot((float) Math.toDegrees(Math.atan2(motion.f_82480_, Math.sqrt(motion.m_165925_()))));
		f_19859_ = m_146908_();
		f_19860_ = m_146909_();
	}

	protected void m_5790_(EntityHitResult result) {
	}

	/**
	 * Empty here; Minecraft tells the hit block it was struck.
	 */
	protected void m_8060_(BlockHitResult result) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) { if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID); }

	@Override
	protected void m_7378_(CompoundTag tag) { if (tag.m_128403_("Owner")) ownerUUID = tag.m_128342_("Owner"); }
}
