package androidx.databinding;

/**
 * The binding-component interface that the data binding compiler generates into every app that uses data binding;
 * the runtime library (ViewDataBinding, DataBinderMapper) refers to it but does not ship it. This app declares no
 * binding adapters that need an instance, so the generated interface has no members.
 */
public interface DataBindingComponent {
}
