// Stand-in for Minecraft's DefaultParticleType: a particle with no parameters.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
