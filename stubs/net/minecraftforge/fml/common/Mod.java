/*
 * Both annotations lack runtime retention here, unlike Forge's.
 */
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

// Forge stand-in.
public @interface Mod {
	String value();

	@interface EventBusSubscriber {
		Dist[] value() default {};

		Bus bus();

		enum Bus { MOD }
	}
}
