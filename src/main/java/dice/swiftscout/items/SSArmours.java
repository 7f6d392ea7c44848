/*
 * Equipment items, each bound to one slot, that carry a fixed gold tooltip and attribute modifiers
 * applied only in that slot. Each instance adds itself to a static per-slot list as it is built.
 * Its m_6883_ calls clear the repair cost. For the SSItems.SCOUT_HAT instance, they also grant a
 * 4-tick effect when m_6047_() holds and the block at the entity's position is a BushBlock.
 */
package dice.swiftscout.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import dice.swiftscout.port.CommonPort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber
public class SSArmours extends Item {
    private final EquipmentSlot slot;
    private final MutableComponent tip;
    /**
     * The caller's map is kept as given and read again on each modifier query.
     */
    private final Map<Attribute, AttributeModifier> modifiers;
    /**
     * Filled only by the constructor, so each new instance is appended under its slot.
     */
    private static final Map<EquipmentSlot, List<SSArmours>> ARMOURS = new HashMap<>();

    public SSArmours(EquipmentSlot slot, String tip, Map<Attribute, AttributeModifier> modifiers) {
        super(new Properties().m_41487_(1));
        this.slot = slot;
        // Built once, so every tooltip of this item shares the same component.
        this.tip = Component.m_237115_(tip).m_130940_(ChatFormatting.GOLD);
        this.modifiers = modifiers;
        ARMOURS.computeIfAbsent(slot, s -> new ArrayList<>()).add(this);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        this.modifiers.forEach(builder::put);
        // The builder is filled on every call, but its result is returned only for the bound slot.
        // Any other slot falls back to the default modifiers.
        return slot == this.slot ? builder.build() : super.getAttributeModifiers(slot, stack);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    @Nullable
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return this.slot;
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        CommonPort.removeRepairCost(stack);
        if (this == SSItems.SCOUT_HAT.get() && entityIn instanceof LivingEntity living) {
            // Checks the block at the entity's own position, the one it stands in, not the one
            // below.
            if (living.m_6047_() && worldIn.m_8055_(entityIn.m_20183_()).m_60734_() instanceof BushBlock) {
                // The 4-tick duration is renewed on each qualifying call, so the effect ends
                // shortly after the condition stops holding.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 4));
            }
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag isAdvanced) {
        components.add(this.tip);
    }
}
