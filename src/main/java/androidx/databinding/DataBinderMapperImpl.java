package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It hands every lookup on to the app's own mapper,
 * which in turn adds the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app mapper, so lookups for this app's layouts resolve through it.
    addMapper(new com.selvimex.proteus.DataBinderMapperImpl());
  }
}
