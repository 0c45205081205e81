package android.databinding;

/**
 * The app's generated mapper glue: DataBindingUtil asks it, and it asks the app's own mapper and
 * that mapper's dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sydabex.preschool.newteacher.DataBinderMapperImpl());
    }
}
