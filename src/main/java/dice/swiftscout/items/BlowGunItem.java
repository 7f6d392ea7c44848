/*
 * A blowgun item whose stats all come from its DartTypes value, which sets its durability, tooltip
 * figures, repair ingredient and cooldown. When used off cooldown, it starts the cooldown on both
 * sides. On the server it also spawns a DartEntity, costs one durability and plays a sound.
 */
package dice.swiftscout.items;

import dice.swiftscout.dart.DartTypes;
import dice.swiftscout.entity.DartEntity;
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
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class BlowGunItem extends Item {
    private final DartTypes dart;

    public BlowGunItem(DartTypes dart) {
        // Stacks to 1, with maximum damage equal to the dart's durability.
        super(new Properties().m_41487_(1).m_41503_(dart.getDurability()));
        this.dart = dart;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> components, TooltipFlag isAdvanced) {
        components.add(Component.m_237115_("attribute.name.generic.attack_damage").m_130946_(": " + (dart.getDamage())).m_130940_(ChatFormatting.GOLD));
        // Durations are kept in ticks and shown in seconds; for example, 100 ticks displays as
        // "5.0s".
        components.add(Component.m_237115_("effect.minecraft.poison").m_130946_(": " + (dart.getPoisonDuration() / 20.0F) + "s"));
        components.add(Component.m_237115_("effect.minecraft.blindness").m_130946_(": " + (dart.getBlindDuration() / 20.0F) + "s"));
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // Only stacks matching the dart's ingredient can repair the blowgun.
        return dart.getIngredient().test(repair);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Runs on each m_6883_ call, so the repair cost is cleared again whenever the blowgun sits
        // in an inventory.
        CommonPort.removeRepairCost(stack);
    }

    @Override
    public boolean m_8120_(ItemStack stack) {
        return false;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        ItemCooldowns cd = player.m_36335_();
        if (!cd.m_41519_(stack.m_41720_())) {
            // The cooldown is set on the client as well as the server, so neither side fires again
            // until it expires.
            cd.m_41524_(stack.m_41720_(), dart.getCd());
            if (!world.m_5776_()) {
                world.m_7967_(new DartEntity(player, dart));
                // The callback passes the hand, so the correct hand's break is reported when
                // durability runs out.
                stack.m_41622_(1, player, p -> p.m_21190_(hand));
                world.m_5594_(null, player.m_20183_(), SoundEvents.f_12473_, SoundSource.PLAYERS, 1.0F, 2.5F);
            }
        }
        // The same stack comes back whether or not a dart was fired.
        return InteractionResultHolder.m_19096_(stack);
    }
}
