// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import org.joml.Vector3f;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		f_82479_ = x;
		f_82480_ = y;
		f_82481_ = z;
	}

	public static Vec3 m_82501_(int rgb) { return new Vec3((rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0); }

	public Vec3 m_82520_(double x, double y, double z) { return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z); }

	public Vec3 add(Vec3 other) { return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_); }

	public Vec3 m_82546_(Vec3 other) { return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_); }

	public Vec3 m_82542_(double x, double y, double z) { return new Vec3(f_82479_ * x, f_82480_ * y, f_82481_ * z); }

	public Vec3 m_82490_(double factor) { return m_82542_(factor, factor, factor); }

	public Vec3 normalize() {
		double length = Math.sqrt(m_82556_());
		return length < 1.0E-4 ? ZERO : m_82490_(1 / length);
	}

	public double m_82556_() { return f_82479_ * f_82479_ + f_82480_ * f_82480_ + f_82481_ * f_82481_; }

	public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }

	public double m_82557_(Vec3 other) { return m_82546_(other).m_82556_(); }

	public Vector3f m_252839_() { return new Vector3f((float) f_82479_, (float) f_82480_, (float) f_82481_); }
}
