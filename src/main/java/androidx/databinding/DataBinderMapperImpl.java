package androidx.databinding;

/**
 * App-level mapper in the style the data-binding compiler generates: it merges the mappers of the
 * modules in this source tree, and MergedDataBinderMapper adds each one's collectDependencies.
 * DataBindingUtil finds this class by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallatro.weather.DataBinderMapperImpl());
    addMapper(new com.component.modifycity.DataBinderMapperImpl());
    addMapper(new com.jalriria.component.share.DataBinderMapperImpl());
    addMapper(new com.module.voicebroadcast.DataBinderMapperImpl());
    addMapper(new com.module.luckdraw.DataBinderMapperImpl());
    addMapper(new com.module.video.DataBinderMapperImpl());
    addMapper(new com.module.core.user.DataBinderMapperImpl());
  }
}
