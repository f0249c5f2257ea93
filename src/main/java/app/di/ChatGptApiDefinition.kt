/*
 * Koin definition that ignores its arguments and creates a ChatGptApi Retrofit service from a
 * freshly built HttpsClientConfig client.
 */
package app.di

import com.ralveza.ast.data.net.ChatGptApi
import com.ralveza.ast.data.net.HttpsClientConfig
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as ViewModelExtras

val ChatGptApiDefinition = { _: Scope, _: ViewModelExtras ->
    HttpsClientConfig().genRetrofitClient().create(ChatGptApi::class.java)
}
