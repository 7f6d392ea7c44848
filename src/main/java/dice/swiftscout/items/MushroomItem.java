/*
 * A throwable mushroom item whose five uses are tracked as damage. Each throw adds one point, and
 * throwing stops once damage reaches the maximum. The magical variant gets one use back every 200
 * game ticks on the server, and reports m_5812_() as true. Any item in the mushroom tag repairs
 * it, while XP repair is disabled.
 */
package dice.swiftscout.items;

import dice.swiftscout.entity.MushroomEntity;
import dice.swiftscout.port.CommonPort;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.Tags;

import org.jetbrains.annotations.Nullable;

public class MushroomItem extends Item {
    private final boolean magical;

    public MushroomItem(boolean magical) {
        // Maximum damage 5 means five throws from a fully restored stack.
        super(new Properties().m_41503_(5));
        this.magical = magical;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag isAdvanced) {
        components.add(Component.m_237115_(magical ? "item.swiftscout.description.magic_mushroom" : "item.swiftscout.description.mushroom").m_130940_(ChatFormatting.GOLD));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return magical;
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return Ingredient.m_204132_(Tags.Items.MUSHROOMS).test(repair);
    }

    @Override
    public float getXpRepairRatio(ItemStack stack) {
        // A ratio of 0 keeps XP from restoring uses.
        return 0;
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Restoring 5 spent uses takes 1000 game ticks, since damage drops by one every 200 ticks
        // and never goes below zero.
        if (magical && level.m_46467_() % 200 == 0L && stack.m_41773_() > 0 && !level.m_5776_()) {
            stack.m_41721_(stack.m_41773_() - 1);
        }
        CommonPort.removeRepairCost(stack);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        ItemCooldowns cd = player.m_36335_();
        // At 5 of 5 damage the check fails, so an empty item cannot throw and gets no cooldown.
        // Otherwise the cooldown is 8 ticks.
        if (!cd.m_41519_(stack.m_41720_()) && stack.m_41773_() < stack.m_41776_()) {
            cd.m_41524_(stack.m_41720_(), 8);
            if (!world.m_5776_()) {
                world.m_7967_(new MushroomEntity(player));
                // Damage is set directly to one more. With the check above, it stops at the
                // maximum, and nothing here removes the stack.
                stack.m_41721_(stack.m_41773_() + 1);
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_12473_, SoundSource.PLAYERS, 0.75F, 0.75F);
            }
        }
        return InteractionResultHolder.m_19096_(stack);
    }
}
