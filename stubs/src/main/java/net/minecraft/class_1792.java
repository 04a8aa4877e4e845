// Stand-in for Minecraft's Item (class_1792): holds its default components.
package net.minecraft;

import java.util.Map;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;

    public class_1792(Map<class_9331<?>, Object> components) {
        this.components = components;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }
}
