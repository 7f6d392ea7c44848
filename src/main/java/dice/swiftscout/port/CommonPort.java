/*
 * Static helpers shared by the mod: turning ids into display names, mapping a collection while
 * skipping nulls, a block and fluid ray trace, clearing a stack's repair cost, and renaming block
 * names to texture names.
 */
package dice.swiftscout.port;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.apache.commons.lang3.StringUtils;

public class CommonPort {
    /**
     * Underscores become spaces and each word is lower-cased and then capitalised, so SCOUT_HAT
     * gives Scout Hat. A double underscore leaves an empty word, so a__b gives A  b with the
     * spacing kept as A, two spaces, B.
     */
    public static String toDisplayString(String toConvert) {
        String name = toConvert.replaceAll("_", " ");
        StringBuilder builder = new StringBuilder(name.length());
        for(String n : name.split(" ")) {
            n = StringUtils.capitalize(n.toLowerCase());
            if(builder.length() != 0) builder.append(" ");
            builder.append(n);
        }
        return builder.toString();
    }

    /**
     * Returns a new mutable list in input order; elements that map to null are left out, and an
     * empty input gives an empty list. The last lambda only merges partial lists from a parallel
     * stream.
     */
    public static <T, V> List<V> collect(Collection<T> list, Function<T, V> function) {
        return list.stream().collect(() -> new ArrayList<>(), (list2, t) -> {
            var e = function.apply(t);
            if(e != null) {
                list2.add(e);
            }
        }, (list2, list3) -> list2.addAll(list3));
    }

    // Traces blocks and fluids, returning the nearer hit; hits on fake blocks count as a miss
    public static BlockHitResult rayTraceBlocks(ClipContext context, Level world) {
        // The first lambda is called for each block position along the line and the walk stops at
        // the first non-null result; the second lambda builds the result used when every position
        // returns null.
        return BlockGetter.m_151361_(context.m_45702_(), context.m_45693_(), context, (clip, pos) -> {
            BlockState state = world.m_8055_(pos);
            FluidState fluidState = world.m_6425_(pos);
            Vec3 from = clip.m_45702_();
            Vec3 to = clip.m_45693_();

            VoxelShape shape = clip.m_45694_(state, world, pos);
            BlockHitResult result = world.m_45558_(from, to, pos, shape, state);
            VoxelShape fluidShape = clip.m_45698_(fluidState, world, pos);
            BlockHitResult fluidResult = fluidShape.m_83220_(from, to, pos);

            // Squared distances are enough to compare; a missing hit counts as infinitely far, so
            // when both are null neither wins and null is returned.
            double distance = result == null ? Double.MAX_VALUE : clip.m_45702_().m_82557_(result.m_82450_());
            double fluidDistance = fluidResult == null ? Double.MAX_VALUE : clip.m_45702_().m_82557_(fluidResult.m_82450_());
            // Ties go to the block, since only a strictly nearer fluid hit is returned.
            if(distance > fluidDistance) {
                return fluidResult;
            }
            if(result != null && isFakeBlock(world.m_8055_(result.m_82425_()).m_60734_())) {
                return null;
            }
            return result;
        }, (context2) -> {
            // The miss result sits at the end point and faces along the vector from the end back
            // to the start.
            Vec3 delta = context2.m_45702_().m_82546_(context2.m_45693_());
            return BlockHitResult.m_82426_(
                    context2.m_45693_(),
                    Direction.m_122366_(delta.f_82479_, delta.f_82480_, delta.f_82481_),
                    BlockPos.m_274446_(context2.m_45693_())
            );
        });
    }

    /**
     * Blocks whose hits the ray trace treats as a miss.
     */
    private static final List<Block> FAKE_BLOCKS = ImmutableList.of(
            Blocks.f_50375_, Blocks.f_152480_
    );

    public static boolean isFakeBlock(Block block) {
        return FAKE_BLOCKS.contains(block);
    }

    public static final String TAG_STACK_REPAIR_COST = "RepairCost";
    /**
     * Only an existing tag is changed; a stack with no tag stays without one.
     */
    public static void removeRepairCost(ItemStack stack) {
        CompoundTag compound = stack.m_41783_();
        if (compound != null && compound.m_128441_(TAG_STACK_REPAIR_COST)) {
            compound.m_128473_(TAG_STACK_REPAIR_COST);
        }
    }

    /**
     * Replacements act on substrings in this order, so oak_wood becomes oak_log and
     * smooth_sandstone becomes sandstone_top; only the exact name bamboo maps to bamboo_stalk.
     */
    public static String toValidTexture(String texture) {
        if(texture.equals("bamboo")) return "bamboo_stalk";
        return texture.replace("wood", "log")
                .replace("quartz_block", "quartz_block_top")
                .replace("smooth_sandstone", "sandstone_top")
                .replace("smooth_red_sandstone", "red_sandstone_top")
                .replace("smooth_quartz", "quartz_block_bottom")
                .replace("crimson_hyphae", "crimson_stem")
                .replace("warped_hyphae", "warped_stem");
    }
}
