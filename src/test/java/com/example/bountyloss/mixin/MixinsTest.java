/*
 * Checks that the mixin config is wired into fabric.mod.json and names exactly the compiled mixin
 * classes, then calls the recipe and totem handlers by reflection on anonymous subclasses, with a
 * real CallbackInfoReturnable or a lambda Operation playing the target call.
 */
package com.example.bountyloss.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bountyloss.BountyItems;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_7225;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Calls each mixin's handler as Mixin would at its injection point. */
class MixinsTest {
    @Test
    void fabricAppliesEveryMixin() throws Exception {
        assertTrue(read("/fabric.mod.json").getAsJsonArray("mixins").contains(new JsonPrimitive("bountyloss.mixins.json")));
        JsonObject config = read("/bountyloss.mixins.json");
        assertEquals(getClass().getPackageName(), config.get("package").getAsString());
        Set<String> named = new HashSet<>();
        for (JsonElement mixin : config.getAsJsonArray("mixins")) named.add(mixin.getAsString());
        // Compiled classes are read from classes/ under the working directory; names containing $
        // are dropped so nested and anonymous classes are not counted, and set equality catches
        // mixins missing from the config as well as entries with no class.
        try (Stream<Path> files = Files.list(Path.of("classes/com/example/bountyloss/mixin"))) {
            assertEquals(files.map(file -> file.getFileName().toString().replace(".class", ""))
                    .filter(name -> !name.contains("$")).collect(Collectors.toSet()), named);
        }
    }

    @Test
    void refusedCraftsGiveNothing() throws Exception {
        // The empty bodies make concrete anonymous subclasses, which is why handler() looks on the
        // superclass.
        for (Object mixin : List.of(new ShapedRecipeMixin() {}, new ShapelessRecipeMixin() {})) {
            Method handler = handler(mixin, "bountyLoss$validateAssemble", class_9694.class, class_7225.class_7874.class, CallbackInfoReturnable.class);
            // The callback is cancellable and preset with a fire relic, so the assert below passes
            // only if the handler replaces the result with the empty stack.
            CallbackInfoReturnable<class_1799> refused = new CallbackInfoReturnable<>("assemble", true, BountyItems.create(BountyItems.TYPE_FIRE_RELIC));
            handler.invoke(mixin, new class_9694(List.of(new class_1799(class_1802.field_8613))), null, refused);
            assertSame(class_1799.field_8037, refused.getReturnValue());

            class_1799 block = new class_1799(class_1802.field_8603);
            CallbackInfoReturnable<class_1799> accepted = new CallbackInfoReturnable<>("assemble", true, block);
            // A plain diamond input must leave the preset block untouched, and assertSame checks
            // that it is the very same stack.
            handler.invoke(mixin, new class_9694(List.of(new class_1799(class_1802.field_8477))), null, accepted);
            assertSame(block, accepted.getReturnValue());
        }
    }

    @Test
    void revivalBeaconIsNoTotem() throws Exception {
        LivingEntityTotemMixin mixin = new LivingEntityTotemMixin() {};
        Method handler = handler(mixin, "bountyLoss$ignoreRevivalBeaconAsTotem", class_1799.class, class_1792.class, Operation.class);
        // Plays the wrapped original call: true when the stack's item is the item passed.
        Operation<Boolean> isOf = args -> ((class_1799) args[0]).method_31574((class_1792) args[1]);
        // A beacon tested against the totem item reads false, while a real totem still reads true.
        assertEquals(false, handler.invoke(mixin, BountyItems.create(BountyItems.TYPE_REVIVAL_BEACON), class_1802.field_8288, isOf));
        assertEquals(true, handler.invoke(mixin, new class_1799(class_1802.field_8288), class_1802.field_8288, isOf));
    }

    private static Method handler(Object mixin, String name, Class<?>... parameters) throws Exception {
        // getDeclaredMethod sees only the named class's own methods, so the search starts at the
        // mixin class rather than the anonymous subclass; setAccessible allows private handlers.
        Method handler = mixin.getClass().getSuperclass().getDeclaredMethod(name, parameters);
        handler.setAccessible(true);
        return handler;
    }

    private static JsonObject read(String resource) throws Exception {
        // A missing resource gives a null stream, and the reader constructor then throws
        // NullPointerException.
        try (InputStreamReader reader = new InputStreamReader(MixinsTest.class.getResourceAsStream(resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
