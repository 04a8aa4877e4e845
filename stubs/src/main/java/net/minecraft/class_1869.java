// Stand-in for Minecraft's ShapedRecipe (class_1869), a mixin target.
package net.minecraft;

public class class_1869 {
}
