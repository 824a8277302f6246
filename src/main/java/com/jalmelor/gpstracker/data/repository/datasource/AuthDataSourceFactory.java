/*
 * Singleton that builds the cloud auth data source with its mapper and REST client wired together.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import android.content.Context;

import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.net.RestApiAuthImpl;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceAuth;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates the implementations of {@link IDataSourceAuth}.
 */
@Singleton
public class AuthDataSourceFactory {

    private final Context context;

    @Inject
    AuthDataSourceFactory(Context context) {
        // Keeps the application context, so this singleton holds no Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Create {@link IDataSourceAuth} from cloud.
     */
    public IDataSourceAuth createCloudDataSource() {
        // Each call builds a new mapper and a new RestApiAuthImpl, so nothing is shared between
        // the data sources it returns.
        final ResultsEntityJsonMapper resultsEntityJsonMapper = new ResultsEntityJsonMapper();
        final RestApiAuthImpl restApi = new RestApiAuthImpl(this.context, resultsEntityJsonMapper);

        return new AuthCloudDataSource(restApi);
    }
}
