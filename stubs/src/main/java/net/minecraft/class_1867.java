// Stand-in for Minecraft's ShapelessRecipe (class_1867), a mixin target.
package net.minecraft;

public class class_1867 {
}
