// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = NEXT_ID.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround, shiftKeyDown;
	private RemovalReason removalReason;
	protected final RandomSource f_19796_ = RandomSource.create();
	public int f_19797_;
	public int f_19802_;
	public boolean f_19812_;
	public double f_19854_, f_19855_, f_19856_;
	public float f_19859_, f_19860_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	/** The part of each tick that every entity shares: keeps the last position and rotation, counts the tick. */
	public void m_8119_() {
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
	}

	public Level m_9236_() { return level; }

	public int m_19879_() { return id; }

	public UUID m_20148_() { return uuid; }

	public final double m_20185_() { return x; }

	public final double m_20186_() { return y; }

	public final double m_20189_() { return z; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float getEyeHeight() { return type.height() * 0.85F; }

	public double m_20188_() { return y + getEyeHeight(); }

	public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }

	public final AABB m_20191_() { return new AABB(x - type.width() / 2, y, z - type.width() / 2, x + type.width() / 2, y + type.height(), z + type.width() / 2); }

	public Vec3 m_20184_() { return deltaMovement; }

	public void m_20256_(Vec3 motion) { deltaMovement = motion; }

	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

	public float m_146908_() { return yRot; }

	public void m_146922_(float yRot) { this.yRot = yRot; }

	public float m_146909_() { return xRot; }

	public void setXRot(float xRot) { this.xRot = xRot; }

	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean m_20096_() { return onGround; }

	/**
	 * Always false in this stub; Minecraft reads the entity's NoGravity flag.
	 */
	public boolean m_20068_() { return false; }

	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

	public boolean m_6047_() { return shiftKeyDown; }

	/** Moves by the given vector, stopping on top of the first solid block below, which sets on-ground. */
	public void m_6478_(MoverType type, Vec3 by) {
		// Only downward motion meets blocks here, and sideways and upward moves pass through them,
		// whereas Minecraft's move collides on every axis.
		double targetY = y + by.f_82480_;
		onGround = false;
		if (by.f_82480_ <= 0) {
			for (int blockY = Mth.m_14107_(y) - 1; blockY + 1 >= targetY; blockY--) {
				BlockPos below = BlockPos.m_274561_(x, blockY, z);
				if (!level.m_8055_(below).getShape(level, below).isEmpty()) {
					targetY = blockY + 1;
					onGround = true;
					break;
				}
			}
		}
		m_6034_(x + by.f_82479_, targetY, z + by.f_82481_);
	}

	protected boolean m_20073_() { return !level.m_6425_(m_20183_()).isEmpty(); }

	public boolean m_6469_(DamageSource source, float amount) { return false; }

	public DamageSources m_269291_() { return new DamageSources(); }

	protected MovementEmission m_142319_() { return MovementEmission.ALL; }

	public boolean m_6097_() { return true; }

	public void m_142687_(RemovalReason reason) { removalReason = reason; }

	public final void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

	public final boolean m_213877_() { return removalReason != null; }

	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Writes only the subclass's data; Minecraft also saves position, motion, rotation, UUID
		// and more.
		m_7380_(tag);
		return tag;
	}

	/**
	 * Likewise reads only the subclass's data back.
	 */
	public void load(CompoundTag tag) { m_7378_(tag); }

	public enum RemovalReason {
		KILLED, DISCARDED
	}

	public enum MovementEmission {
		NONE, ALL
	}
}
