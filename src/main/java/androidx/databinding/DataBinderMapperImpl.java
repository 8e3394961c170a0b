package androidx.databinding;

/**
 * The entry point that DataBindingUtil instantiates; the data binding compiler normally writes it
 * into the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrevel.myworkshift.DataBinderMapperImpl());
    }
}
