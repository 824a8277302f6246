/*
 * Builds device data sources; the only one it builds is a cloud source, assembled from the
 * application Context, a ResultsEntityJsonMapper and a RestApiDispositivoImpl.
 */
package com.jalmelor.gpstracker.data.repository.datasource;

import android.content.Context;

import com.jalmelor.gpstracker.data.entity.mapper.ResultsEntityJsonMapper;
import com.jalmelor.gpstracker.data.net.RestApiDispositivoImpl;
import com.jalmelor.gpstracker.data.repository.datasource.idatasource.IDataSourceDispositivo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates different implementations of {@link IDataSourceDispositivo}.
 */
@Singleton
public class DispositivoDataSourceFactory {

    private final Context context;

    /**
     * Constructs a {@link DispositivoDataSourceFactory}.
     *
     * @param context A {@link Context}.
     */
    @Inject
    DispositivoDataSourceFactory(Context context) {
        // Keeps the application Context rather than the caller's, so this singleton does not hold
        // a reference to a shorter-lived Activity or Service.
        this.context = context.getApplicationContext();
    }

    /**
     * Create {@link IDataSourceDispositivo} from cloud.
     */
    public IDataSourceDispositivo createCloudDataSource() {
        // Each call creates a new mapper, REST client and data source; nothing is cached between
        // calls.
        final ResultsEntityJsonMapper userEntityJsonMapper = new ResultsEntityJsonMapper();
        final RestApiDispositivoImpl restApi = new RestApiDispositivoImpl(this.context, userEntityJsonMapper);

        return new DispositivoCloudDataSource(restApi);
    }

}
