package app.di

import com.ralveza.ast.data.net.AstApi
import com.ralveza.ast.data.net.HttpsClientConfig
import org.koin.core.scope.Scope
import params.ViewModelExtras

/**
 * Each resolution builds a new Retrofit client. Scope and extras are ignored.
 */
val AstApiDefinition = { _: Scope, _: ViewModelExtras ->
    HttpsClientConfig().genRetrofitClient().create(AstApi::class.java)
}
