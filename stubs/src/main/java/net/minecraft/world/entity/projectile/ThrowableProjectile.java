// Stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
		setOwner(shooter);
	}

	/**
	 * Hits the first solid block or entity box (not its owner's) on the way from here to here plus
	 * the motion, then moves by the motion and, unless it has no gravity, falls 0.03.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		Level level = m_9236_();
		Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_()), to = from.add(m_20184_());
		BlockHitResult block = BlockGetter.m_151361_(from, to, level,
				(l, pos) -> l.m_8055_(pos).getShape(l, pos).m_83220_(from, to, pos), l -> null);
		Vec3 end = block == null ? to : block.m_82450_();
		Entity owner = m_19749_();
		level.m_6249_(this, m_20191_().m_82400_(Math.sqrt(m_20184_().m_82556_()) + 1), e -> e != owner).stream()
				.flatMap(e -> e.m_20191_().clip(from, end).map(at -> new EntityHitResult(e, at)).stream())
				.min(Comparator.comparingDouble(hit -> hit.m_82450_().m_82557_(from)))
				.ifPresentOrElse(this::m_5790_, () -> {
					if (block != null) m_8060_(block);
				});
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		// No 0.99 air or 0.8 water drag here, unlike the game.
		if (!m_20068_()) m_20256_(m_20184_().m_82520_(0, -0.03, 0));
	}
}
