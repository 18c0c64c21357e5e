// Stand-in replacement for androidx.databinding.DataBindingComponent, whose library is unavailable
// here.
package androidx.databinding;

/**
 * Marker for the object that supplies instance binding adapters. The project declares no such
 * adapters, so it has no members; bindings receive it and pass it on to included layouts.
 */
public interface DataBindingComponent {
}
