// Stand-in for AndroidEventBus (org.simple:androideventbus), which no registry here serves:
// the @Subscriber mark only, with the tag that post(event, tag) is matched against.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default "";
}
