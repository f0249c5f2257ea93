/*
 * Koin definition that ignores its scope and parameters and builds a TagApi Retrofit service from
 * a new HttpsClientConfig.
 */
package app.di

import com.ralveza.ast.data.net.TagApi
import com.ralveza.ast.data.net.HttpsClientConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

val AstApiDefinition = { _: Scope, _: ViewModelExtras ->
    HttpsClientConfig().genRetrofitClient().create(TagApi::class.java)
}
