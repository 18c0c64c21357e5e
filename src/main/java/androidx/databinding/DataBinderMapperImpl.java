package androidx.databinding;

/**
 * App-level mapper in the style the data-binding compiler generates: it merges the mappers of the
 * modules in this source tree, and MergedDataBinderMapper adds each one's collectDependencies.
 * DataBindingUtil finds this class by name. The other modules are named by package
 * (addMapper(String)); each joins once its mapper class is present.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.component.modifycity.DataBinderMapperImpl());
    addMapper(new com.jalriria.component.share.DataBinderMapperImpl());
    addMapper(new com.module.wallpaper.DataBinderMapperImpl());
    addMapper("com.dallatro.weather");
    addMapper("com.module.voicebroadcast");
    addMapper("com.module.luckdraw");
    addMapper("com.module.video");
    addMapper("com.module.core.user");
  }
}
