/*
 * Registers the app module's mapper once, in the constructor, so that the merged mapper's lookups
 * reach it.
 */
package android.databinding;

/**
 * The app's merged mapper, generated per app by the data binding compiler: DataBindingUtil asks it for
 * each layout's binding, and it asks the app module's mapper (and the mappers that one depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garbevia.freebook.DataBinderMapperImpl());
    }
}
