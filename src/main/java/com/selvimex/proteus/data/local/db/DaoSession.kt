/*
 * Holds one DAO for each entity type within a single session over the database. Its init clones
 * each configuration from the DaoMaster's map and gives each clone an identity scope of the
 * requested type. It then builds the DAOs from those clones and registers each DAO under its
 * entity class, so generic session calls reach the right DAO. Because the configurations are
 * cloned, this session's identity scopes are separate from those of other sessions.
 */
package com.selvimex.proteus.data.local.db

import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

class DaoSession(
    var db: Database?,
    var type: IdentityScopeType?,
    var daoConfigMap: Map<Class<out AbstractDao<*, *>>, DaoConfig>
) : AbstractDaoSession(db) {

    private var countryEmbassiesDaoConfig: DaoConfig? = null
    private var embassyDaoConfig: DaoConfig? = null
    private var countryTravelWarningDaoConfig: DaoConfig? = null
    private var countryTravelWarningByContentIDDaoConfig: DaoConfig? = null

    val countryEmbassiesDao: CountryEmbassiesDao
    val embassyDao: EmbassyDao
    val countryTravelWarningDao: CountryTravelWarningDao
    val countryTravelWarningByContentIDDao: CountryTravelWarningByContentIDDao

    init {

        // A DAO class missing from the map leaves its config null, and the matching DAO is then
        // built with a null config.
        countryEmbassiesDaoConfig = daoConfigMap[CountryEmbassiesDao::class.java]?.clone()
        countryEmbassiesDaoConfig?.initIdentityScope(type)

        embassyDaoConfig = daoConfigMap[EmbassyDao::class.java]?.clone()
        embassyDaoConfig?.initIdentityScope(type)

        countryTravelWarningDaoConfig = daoConfigMap[CountryTravelWarningDao::class.java]?.clone()
        countryTravelWarningDaoConfig?.initIdentityScope(type)

        countryTravelWarningByContentIDDaoConfig = daoConfigMap[CountryTravelWarningByContentIDDao::class.java]?.clone()
        countryTravelWarningByContentIDDaoConfig?.initIdentityScope(type)

        // The DAOs are built only after every config has its identity scope, since each DAO
        // receives its config at construction.
        countryEmbassiesDao = CountryEmbassiesDao(countryEmbassiesDaoConfig, this)
        embassyDao = EmbassyDao(embassyDaoConfig, this)
        countryTravelWarningDao = CountryTravelWarningDao(countryTravelWarningDaoConfig, this)
        countryTravelWarningByContentIDDao =
        CountryTravelWarningByContentIDDao(
            countryTravelWarningByContentIDDaoConfig,
            this
        )

        registerDao(CountryEmbassies::class.java, countryEmbassiesDao)
        registerDao(Embassy::class.java, embassyDao)
        registerDao(CountryTravelWarning::class.java, countryTravelWarningDao)
        // TravelWarningByContentId entities are routed to CountryTravelWarningByContentIDDao, even
        // though the entity and DAO names differ.
        registerDao(TravelWarningByContentId::class.java, countryTravelWarningByContentIDDao)
    }

    /**
     * Empties the identity scope of each of the four configs, dropping the entity instances this
     * session has cached.
     */
    private fun clear() {
        countryEmbassiesDaoConfig?.clearIdentityScope()
        embassyDaoConfig?.clearIdentityScope()
        countryTravelWarningDaoConfig?.clearIdentityScope()
        countryTravelWarningByContentIDDaoConfig?.clearIdentityScope()
    }
}
