// Compile-only twin of the app's generated androidx.databinding.DataBindingComponent (as data binding
// generates one per library module): the two stand-in mappers above DataBinderMapper need the type.
package androidx.databinding;

public interface DataBindingComponent {
}
