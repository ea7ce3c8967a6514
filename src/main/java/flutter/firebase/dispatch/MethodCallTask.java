/*
 * Performs one plugin method call when run, choosing the operation by caseId: App Check token and
 * provider handling in cases 0 to 3, Crashlytics keys, logs, errors and identifiers in 4 to 7, and
 * Realtime Database operations in 8 to 19 and the default. Each case reads its inputs from
 * arguments and completes result with setResult, or with setException when an Exception is thrown,
 * so failures reach the caller through result rather than out of run. Database cases schedule
 * their work on a Repo, and several pass a task to d.e before completing result.
 */
package flutter.firebase.dispatch;

import androidx.lifecycle.x_2;

import snapshot.ChildKey;
import snapshot.EmptyNode;
import snapshot.Node;

import tasks.Task;
import tasks.TaskSource;

import com.bumptech.glide.d;
import com.bumptech.glide.e_2;

import crashlytics.CrashlyticsCore;
import crashlytics.ExceptionTask;
import crashlytics.KeyValueTask;
import crashlytics.LogTask;

import disconnect.OnDisconnect;

import io.flutter.plugins.firebase.crashlytics.FlutterError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import database.DataSnapshot;
import database.DatabaseException;
import database.DatabaseReference;
import database.FirebaseDatabase;
import database.KeepSyncedTask;
import database.PriorityTask;

import appcheck.AppCheck;
import appcheck.Token;
import appcheck.TokenContinuation;

import repo.CompoundWrite;
import repo.Path;
import repo.Repo;
import repo.RepoTask;

import utilities.TaskPair;
import utilities.Utilities;
import utilities.Validation;

import priority.PriorityParser;

import plugin.DatabasePlugin;
import plugin.SnapshotMap;

import provider.AppCheckProvider;

import playintegrity.PlayIntegrityProviderFactory;

import debug.DebugProviderFactory;

import facade.Crashlytics;

import traces.StackTraceParser;

import app.tasks.TaskRunner;

import callbacks.DispatchRunnable;

import runnables.MultiRunnable;

import query.Query;

import encoding.ValueConverter;

import errors.AppCheckError;

public final class MethodCallTask implements Runnable {

  /**
   * Selects the branch in run; values outside 0 to 19 take the default branch.
   */
  public final int caseId;
  /**
   * Argument map of the method call; each branch reads its own keys, and requireNonNull turns a
   * missing required key into a NullPointerException that ends in setException.
   */
  public final Map arguments;
  /**
   * Completed by each branch, either with the value for the caller or with the caught Exception.
   */
  public final TaskSource result;

  /**
   * Backs case 17. priority may be a Double, a String or null; a Double is unwrapped to its
   * primitive value before parsing, and any other type, such as an Integer 3, throws and ends in
   * setException with nothing written.
   */
  private final void setWithPriority() {

    Map arguments = this.arguments;
		TaskSource result = this.result;
		try {
			Object value = arguments.get("value");
			Object priorityObj = arguments.get("priority");
			// The reference lookup sits inside the try, so any failure in getReference also ends
			// in setException.
			OnDisconnect onDisconnect = DatabasePlugin.getReference(arguments).onDisconnect();
      Path nodePathWrapper = onDisconnect.path;
			Task task;
			if (priorityObj instanceof Double) {
				task = onDisconnect.setValue(value, PriorityParser.parse(nodePathWrapper, ((Number) priorityObj).doubleValue()));
			} else if (priorityObj instanceof String) {
				task = onDisconnect.setValue(value, PriorityParser.parse(nodePathWrapper, priorityObj));
			} else if (priorityObj == null) {
				task = onDisconnect.setValue(value, PriorityParser.parse(nodePathWrapper, null));
			} else {
				throw new Exception("Invalid priority value for OnDisconnect.setWithPriority");
			}
			d.e(task);
			result.setResult(null);
		} catch (Exception e) {
			result.setException(e);
		}
  }

  public MethodCallTask(Map arguments, TaskSource result, int caseId) {
    this.caseId = caseId;
    this.arguments = arguments;
    this.result = result;
  }

  public MethodCallTask(Object outer, Map arguments, TaskSource result, int caseId) {
    this.caseId = caseId;
    this.arguments = arguments;
    this.result = result;
  }

  @Override
  public final void run() {

    switch (caseId) {
      case 0:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			AppCheckProvider provider = AppCheckRegistry.getAppCheck(arguments).provider;
    			// With no provider installed getToken is not called and an AppCheckError goes to
    			// d.v instead; only the token string, not the Token, is returned to the caller.
    			Token tokenResult = (Token) d.e(provider == null
              ? d.v(new AppCheckError("No AppCheckProvider installed."))
              : provider.getToken());

    			result.setResult(tokenResult.token);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 1:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			AppCheck firebaseAppCheck = AppCheckRegistry.getAppCheck(arguments);
    			// forceRefresh is required; the TokenContinuation is chained after pendingToken on
    			// the App Check executor, and again only the token string goes back.
    			boolean forceRefresh = (boolean) Objects.requireNonNull(arguments.get("forceRefresh"));

    			Token tokenResult = (Token) d.e(firebaseAppCheck.pendingToken
            .continueWithTask(firebaseAppCheck.executor, new TokenContinuation(firebaseAppCheck, forceRefresh, 0)));

    			result.setResult(tokenResult.token);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 2:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			String androidProvider = (String) Objects.requireNonNull(arguments.get("androidProvider"));
    			// Only playIntegrity and debug change anything; any other name still completes
    			// with null. Both take the provider from the app's factory and tie auto-refresh to
    			// the app's data-collection default.
    			switch (androidProvider) {
    				case "playIntegrity":
    					AppCheck playIntegrity = AppCheckRegistry.getAppCheck(arguments);
    					boolean isTokenAutoRefreshEnabled = playIntegrity.app.isDataCollectionDefaultEnabled();
    					playIntegrity.provider = (AppCheckProvider) playIntegrity.app.get(PlayIntegrityProviderFactory.class);
    					playIntegrity.refresher.enabled = isTokenAutoRefreshEnabled;
    					break;

    				case "debug":
    					AppCheck debug = AppCheckRegistry.getAppCheck(arguments);
    					isTokenAutoRefreshEnabled = debug.app.isDataCollectionDefaultEnabled();
    					debug.provider = (AppCheckProvider) debug.app.get(DebugProviderFactory.class);
    					debug.refresher.enabled = isTokenAutoRefreshEnabled;

    				default:
    					break;
    			}
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 3:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			AppCheck firebaseAppCheck = AppCheckRegistry.getAppCheck(arguments);
    			boolean isTokenAutoRefreshEnabled = (boolean) Objects.requireNonNull(arguments.get("isTokenAutoRefreshEnabled"));

    			// Only the refresher flag changes; the installed provider is left as is.
    			firebaseAppCheck.refresher.enabled = isTokenAutoRefreshEnabled;
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 4:
      {
        java.util.Map parameters = this.arguments;
    		TaskSource resultErrors = this.result;
    		try {
    			String key = (String) Objects.requireNonNull(parameters.get("key"));
    			String value = (String) Objects.requireNonNull(parameters.get("value"));

    			CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
    			// result completes right after submit; nothing here waits for the queued
    			// KeyValueTask to run.
    			crashlytics.worker.queue.submit(new KeyValueTask(crashlytics, key, value, 0));
    			resultErrors.setResult(null);
    		} catch (Exception e) {
    			resultErrors.setException(e);
    		}
        break;
      }

      case 5:
      {
        java.util.Map parameters = this.arguments;
    		TaskSource resultErrors = this.result;

    		try {
    			String message = (String) Objects.requireNonNull(parameters.get("message"));
    			CrashlyticsCore crashlytics = Crashlytics.getInstance().core;

    			// Log time is relative to the Crashlytics start: started at 1000 ms and now 4500
    			// ms gives 3500.
    			long eventTime = System.currentTimeMillis() - crashlytics.startTime;
    			crashlytics.worker.queue.submit(new LogTask(crashlytics, eventTime, message, 1));
    			resultErrors.setResult(null);
    		} catch (Exception e) {
    			resultErrors.setException(e);
    		}
        break;
      }

      case 6:
      {
        java.util.Map<String, Object> parameters = this.arguments;
    		TaskSource resultErrors = this.result;

    		try {
    		    CrashlyticsCore crashlytics = Crashlytics.getInstance().core;

    		    // All keys except reason and stackTraceElements are required and read before
    		    // anything is queued, so a missing one fails with nothing submitted.
    		    String exception = (String) Objects.requireNonNull(parameters.get("exception"));
    		    String reason = (String) parameters.get("reason");
    		    String information = (String) Objects.requireNonNull(parameters.get("information"));
    		    boolean fatal = (boolean) Objects.requireNonNull(parameters.get("fatal"));
    		    String buildId = (String) Objects.requireNonNull(parameters.get("buildId"));
            List loadingUnits = (List) Objects.requireNonNull(parameters.get("loadingUnits"));
    		    FlutterError flutterError;

    		    // An empty buildId records no build-id.0 key.
    		    if (buildId.length() > 0) {
    						CrashlyticsCore core = Crashlytics.getInstance().core;
          	    core.worker.queue.submit(new KeyValueTask(core, "com.crashlytics.flutter.build-id.0", buildId, 1));
    		    }

            // Loading units are numbered from 1 after build-id.0: units [u1, u2] become build-id.1
            // = u1 and build-id.2 = u2.
            int unitNumber = 0;
    		    for (Object unit : loadingUnits) {
    		        String loadingUnit = (String) unit;
    								unitNumber = unitNumber + 1;
                    CrashlyticsCore core = Crashlytics.getInstance().core;
                    core.worker.queue.submit(new KeyValueTask(core, "com.crashlytics.flutter.build-id." + unitNumber, loadingUnit, 1));

    		    }
    				// With reason "during layout" and exception "E", the reason key holds "thrown
    				// during layout" and the message is "E. Error thrown during layout."; without
    				// a reason the message is just the exception text.
    				if (reason != null) {
          	    crashlytics.worker.queue.submit(new KeyValueTask(crashlytics, "flutter_error_reason", "thrown " + reason, 0));
                flutterError = new FlutterError(exception + ". Error thrown " + reason + ".");
    				} else {
    						flutterError = new FlutterError(exception);
    				}

        	crashlytics.worker.queue.submit(new KeyValueTask(crashlytics, "flutter_error_exception", exception, 0));


    		    List<StackTraceElement> elements = new ArrayList<>();
            // stackTraceElements is checked only here, after the build ids and error keys are
            // queued, so a missing list fails with those keys already submitted.
            List frames = (List<Map<String, Object>>) Objects.requireNonNull(parameters.get("stackTraceElements"));
            Iterator iterator = frames.iterator();
            while (iterator.hasNext())
            {
              Map frame = (Map<String, Object>) iterator.next();
              StackTraceElement element = StackTraceParser.parse(frame);
              // Frames for which StackTraceParser returns null are dropped rather than stored.
              if (element != null) {
                elements.add(element);
              }
            }

            flutterError.setStackTrace(elements.toArray(new StackTraceElement[0]));

    		    // Empty information logs nothing; otherwise it is logged with the same relative
    		    // time as in case 5.
    		    if (!information.isEmpty()) {
                long eventTime = System.currentTimeMillis() - crashlytics.startTime;
                crashlytics.worker.queue.submit(new LogTask(crashlytics, eventTime, information, 1));
    		    }

    		    // A fatal error goes to e_2.g; a non-fatal one is queued as an ExceptionTask.
    		    if (fatal) {
    			    e_2.g(flutterError);
    		    } else {
                crashlytics.worker.queue.submit(new ExceptionTask(crashlytics, flutterError, 1));
    		    }

    			resultErrors.setResult(null);
    		} catch (Exception e) {
    			resultErrors.setException(e);
    		}
        break;
      }

      case 7:
      {
        java.util.Map<String, Object> parameters = this.arguments;
    		TaskSource result = this.result;

    		try {
    			String identifier = (String) Objects.requireNonNull(parameters.get("identifier"));
    			CrashlyticsCore crashlytics = Crashlytics.getInstance().core;
    			// identifier is required; it is queued inside a TaskRunner, and result completes
    			// without waiting for it.
    			crashlytics.worker.queue.submit(new TaskRunner(crashlytics, identifier, 4));
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 8:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;
        try
            {
              OnDisconnect onDisconnect = DatabasePlugin.getReference(arguments).onDisconnect();
              TaskPair taskCompletionSource = Utilities.newTaskPair();
              // The pair is handed to the runnable scheduled on the repo, and result is set only
              // after d.e returns for the pair's task.
              onDisconnect.repo.schedule(new DispatchRunnable(onDisconnect, taskCompletionSource, 15));
              d.e(taskCompletionSource.task);
              result.setResult(null);
            }
            catch (Exception e)
            {
              result.setException(e);
            }
        break;
      }

      case 9:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			Query query = DatabasePlugin.getQuery(arguments);
    			boolean enable = (boolean) Objects.requireNonNull(arguments.get("value"));
            Path nodePathWrapper = query.path;

            // isEmpty is tested first so getFront is never called on the root path; the root is
            // allowed, while any path starting with .info is rejected.
            if ((!nodePathWrapper.isEmpty()) && nodePathWrapper.getFront().equals(ChildKey.INFO)) {
              throw new DatabaseException("Can't call keepSynced() on .info paths.");
            }
            Repo repo = query.repo;
            // Scheduled on the repo without waiting; result completes straight away.
            repo.schedule(new KeepSyncedTask(query, enable, 0));

    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 10:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;
    		try {
    			FirebaseDatabase firebaseDatabase = DatabasePlugin.getDatabase(arguments);
    			// ensureRepo runs before the repo field is read, here and in cases 16 and 19.
    			firebaseDatabase.ensureRepo();
    			Repo repoInfo = firebaseDatabase.repo;
          repoInfo.schedule(new RepoTask(repoInfo, 1));

    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 11:
      {
        Map options = this.arguments;
    		TaskSource result = this.result;

    		try {
    			DatabaseReference databaseReference = DatabasePlugin.getReference(options);
    			Object value = options.get("value");
          Path nodePathWrapper = databaseReference.path;

    			// A null priority goes through PriorityParser, unlike case 18, which forwards the
    			// priority argument.
    			d.e(databaseReference.setValue(value, PriorityParser.parse(nodePathWrapper, null)));
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 12:
      {
        Map methodCall = this.arguments;
    		TaskSource result = this.result;
    		try
            {
              DatabaseReference databaseReference = DatabasePlugin.getReference(methodCall);
              Object priorityObj = methodCall.get("priority");
              Path nodePathWrapper = databaseReference.path;
              // Parsing the priority and checking that the path is writable both happen before
              // scheduling, so either failure leaves nothing scheduled.
              Node priority = PriorityParser.parse(nodePathWrapper, priorityObj);
              Validation.checkWritable(nodePathWrapper);
              TaskPair taskCompletionSource = Utilities.newTaskPair();
              databaseReference.repo.schedule(new PriorityTask(databaseReference, priority, taskCompletionSource, 1));
              d.e(taskCompletionSource.task);
              result.setResult(null);
            }
            catch (Exception e)
            {
              result.setException(e);
            }
        break;
      }

      case 13:
      {
        Map args = this.arguments;
    		TaskSource result = this.result;

    		try {
    			Query query = DatabasePlugin.getQuery(args);

    			Repo repoInfo = query.repo;

    			TaskSource taskCompletionSource = new TaskSource();

    			repoInfo.schedule(new MultiRunnable(
                    repoInfo,
                    query,
                    taskCompletionSource,
                    repoInfo,
                    7
                ));

    			// The DataSnapshot from the local TaskSource is wrapped in a SnapshotMap, and only
    			// its map goes back to the caller.
    			DataSnapshot dataSnapshot = (DataSnapshot) d.e(taskCompletionSource.task);
    			SnapshotMap snapshotMap = new SnapshotMap(dataSnapshot);
    			result.setResult(snapshotMap.map);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 14:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			Query databaseReference = DatabasePlugin.getReference(arguments);
    			// value is required; after ValueConverter.convert the result is tested with
    			// Utilities.check for being a Map before the cast.
    			Object converted = ValueConverter.convert((Map) Objects.requireNonNull(arguments.get("value")));
    			Utilities.check(converted instanceof Map);

    			Map value = (Map) converted;
    			// parseUpdate takes the reference path and the map and returns a TreeMap, which
    			// CompoundWrite.fromMap turns into one write; the map itself is passed to the
    			// runnable as well.
    			TreeMap writes = Validation.parseUpdate(databaseReference.path, value);

    			CompoundWrite compoundWrite = CompoundWrite.fromMap(writes);

          	TaskPair taskCompletionSource = Utilities.newTaskPair();
          Repo repoInfo = databaseReference.repo;
          repoInfo.schedule(new MultiRunnable(
                  databaseReference, compoundWrite, taskCompletionSource, value, 1
          ));

    			d.e(taskCompletionSource.task);
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 15:
      {
        Map options = this.arguments;
    		TaskSource result = this.result;

    		try {
    			DatabaseReference databaseReference = DatabasePlugin.getReference(options);

    			Object value = options.get("value");
          // value is required and cast to Map without conversion, unlike case 14; writes are
          // parsed against the onDisconnect path.
          Objects.requireNonNull(value);
          Map update = (Map) value;
    			OnDisconnect onDisconnect = databaseReference.onDisconnect();
          TreeMap writes = Validation.parseUpdate(onDisconnect.path, update);
    			TaskPair taskCompletionSource = Utilities.newTaskPair();
    			Repo repoInfo = onDisconnect.repo;
    			repoInfo.schedule(
                    new MultiRunnable(
                            onDisconnect,
                            writes,
                            taskCompletionSource,
                            update,
                2
                    )
            );

    			d.e(taskCompletionSource.task);
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 16:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			FirebaseDatabase firebaseDatabase = DatabasePlugin.getDatabase(arguments);

    			firebaseDatabase.ensureRepo();
    			Repo repoInfo = firebaseDatabase.repo;
    			// Scheduled on the repo with no task to wait on; result completes at once.
    			repoInfo.schedule(new x_2(firebaseDatabase,
                20));

    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 17:
      {
        setWithPriority();
        break;
      }

      case 18:
      {
        Map options = this.arguments;
    		TaskSource result = this.result;

    		try {
    			DatabaseReference databaseReference = DatabasePlugin.getReference(options);
    			Object newValue = options.get("value");
    			Object newPriority = options.get("priority");
          Path nodePathWrapper = databaseReference.path;

    			// Any priority type is passed to PriorityParser, unlike case 17, which accepts
    			// only Double, String or null.
    			d.e(databaseReference.setValue(newValue, PriorityParser.parse(nodePathWrapper, newPriority)));
    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      case 19:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;

    		try {
    			FirebaseDatabase firebaseDatabase = DatabasePlugin.getDatabase(arguments);

    			firebaseDatabase.ensureRepo();
    			Repo repoInfo = firebaseDatabase.repo;
    			// Same pattern as case 10, with 2 as the RepoTask argument.
    			repoInfo.schedule(new RepoTask(repoInfo, 2));

    			result.setResult(null);
    		} catch (Exception e) {
    			result.setException(e);
    		}
        break;
      }

      default:
      {
        Map arguments = this.arguments;
    		TaskSource result = this.result;
        try
            {
              Object value = arguments.get("value");
              OnDisconnect onDisconnect = DatabasePlugin.getReference(arguments).onDisconnect();
              // Reached for any caseId outside 0 to 19; the value is set on disconnect with
              // EmptyNode.INSTANCE as priority rather than a parsed one.
              EmptyNode priority = EmptyNode.INSTANCE;
              d.e(onDisconnect.setValue(value, priority));
              result.setResult(null);
            } catch (Exception e) {
              result.setException(e);
            }
        break;
      }
    }
  }

}
