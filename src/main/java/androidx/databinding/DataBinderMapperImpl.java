/*
 * Merged mapper whose only entry, added once at construction, is the app module's own mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvirel.adanielectricity.DataBinderMapperImpl());
  }
}
