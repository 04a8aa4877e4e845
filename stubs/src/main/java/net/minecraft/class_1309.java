// Stand-in for Minecraft's LivingEntity (class_1309), a mixin target.
package net.minecraft;

public abstract class class_1309 {
}
