// Stand-in for the app's backend (can't be had here): the texts it serves, in English and Ukrainian.
// Keys without the "server." prefix are the app's localization keys (POST user/localization); "server." keys
// are this server's own messages, answered in the caller's language.
package stub.backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Texts {
    static final List<String> LANGUAGES = List.of("EN", "UK");
    static final Map<String, String> NAMES = Map.of("EN", "English", "UK", "Українська");
    private static final Map<String, Map<String, String>> TABLE = new HashMap<>();

    private Texts() {
    }

    static boolean known(String language) {
        return TABLE.containsKey(language);
    }

    /** The app's keys in one language. */
    static Map<String, String> app(String language) {
        Map<String, String> out = new LinkedHashMap<>(TABLE.get(language));
        out.keySet().removeIf(k -> k.startsWith("server."));
        return out;
    }

    static String get(String language, String key, Object... args) {
        String text = TABLE.getOrDefault(language, TABLE.get("EN")).getOrDefault(key, key);
        return args.length == 0 ? text : String.format(Locale.ROOT, text, args);
    }

    static {
        for (String line : """
                action_settings|Settings|Налаштування
                add.comment.placeholder|Add a comment|Додайте коментар
                addon.info.title|Add-on|Додаткова опція
                addon.off.state|Off|Вимк.
                addon.on.state|On|Увімк.
                alert.add.apple.card.submit|Add card|Додати картку
                alert.add.apple.card.title|Add a payment card|Додайте платіжну картку
                alert.add.card.description|Add a payment card to continue.|Додайте платіжну картку, щоб продовжити.
                alert.add.card.submit|Add card|Додати картку
                alert.add.card.title|Payment card required|Потрібна платіжна картка
                alert.camera.access.description|Allow camera access to scan the QR code.|Дозвольте доступ до камери, щоб сканувати QR-код.
                alert.camera.access.title|Camera access|Доступ до камери
                alert.delete.card.description|Your saved card will be removed.|Збережену картку буде видалено.
                alert.delete.card.submit|Delete|Видалити
                alert.delete.card.title|Delete card?|Видалити картку?
                alert.document.required.confirm|Verify|Підтвердити
                alert.document.required.description|Verify your identity before your first ride.|Підтвердьте особу перед першою поїздкою.
                alert.document.required.title|Identity verification|Перевірка особи
                alert.location.cancel|Cancel|Скасувати
                alert.location.title|Turn on location|Увімкніть геолокацію
                alert.logout.submit|Log out|Вийти
                alert.logout.title|Log out?|Вийти з акаунта?
                alert.manual.unlock.title|Unlock code|Код розблокування
                alert.no.camera.description|This device has no camera.|Цей пристрій не має камери.
                alert.ok|OK|Гаразд
                alert.rate.close|Not now|Не зараз
                alert.rate.description|Enjoying the app? Rate us on Google Play.|Подобається застосунок? Оцініть нас у Google Play.
                alert.rate.submit|Rate|Оцінити
                alert.rate.title|Rate the app|Оцініть застосунок
                alert.reserve.cancel.title|Cancel the reservation?|Скасувати бронювання?
                alert.reserve.description|The vehicle waits for you for %s minutes while it is reserved.|Транспорт чекає на вас %s хв, поки його заброньовано.
                alert.reserve.end.description|Your reservation has ended.|Ваше бронювання завершилося.
                alert.reserve.end.title|Reservation ended|Бронювання завершено
                alert.reserve.title|Reserve this vehicle?|Забронювати цей транспорт?
                alert.save.card.cost.description|Saving a card costs %s, which is added to your balance.|Збереження картки коштує %s, їх буде зараховано на баланс.
                alert.save.card.cost.submit|Continue|Продовжити
                alert.save.card.cost.title|Save card|Збереження картки
                alert.save.card.description|Your card has been saved.|Вашу картку збережено.
                alert.save.card.title|Card saved|Картку збережено
                alert.user.not.found.description|No account uses this phone number. Create one?|Немає акаунта з цим номером. Створити?
                alert.user.not.found.title|Account not found|Акаунт не знайдено
                alert.verification.description|We are checking your profile. This takes a few minutes.|Ми перевіряємо ваш профіль. Це займе кілька хвилин.
                alert.verification.title|Profile under review|Профіль на перевірці
                alert.waiting.for.location.description|Finding your position...|Визначаємо ваше місцезнаходження...
                alert.waiting.for.location.title|Waiting for location|Очікуємо геолокацію
                alert.wrong.email.description|Enter a valid email address.|Введіть правильну адресу e-mail.
                alert.wrong.email.title|Wrong email|Неправильний e-mail
                alert_update_ok|Update|Оновити
                alert_update_text|A new version of the app is required.|Потрібна нова версія застосунку.
                alert_update_title|Update required|Потрібне оновлення
                alert_use_current_location|Use current location|Використати поточне місцезнаходження
                button.pause.ride.title|Pause|Пауза
                button.pause.unlock.subtitle|Continue the ride|Продовжити поїздку
                button.pause.unlock.title|Unlock|Розблокувати
                close.button|Close|Закрити
                confirmation.button|Confirm|Підтвердити
                confirmation.info.title|Enter the code we sent by SMS to +%s %s|Введіть код, який ми надіслали в SMS на +%s %s
                confirmation.resend.left.title|Resend code in %s s|Повторно надіслати через %s с
                confirmation.resend.title|Resend code|Надіслати код ще раз
                confirmation.title|Confirmation|Підтвердження
                continue.button.text|Continue|Продовжити
                country.code.placeholder|Code|Код
                country.select.title|Select country|Виберіть країну
                create.account.button|Create account|Створити акаунт
                document.alert.description|Take a photo of your driving licence.|Сфотографуйте своє посвідчення водія.
                document.alert.title|Document required|Потрібен документ
                email.placeholder|Email|E-mail
                end.ride|End ride|Завершити поїздку
                end.ride.button|End ride|Завершити поїздку
                faq|FAQ|Запитання та відповіді
                feecback.title|Feedback|Відгук
                feedback.subject|Feedback|Відгук
                feedback.submit|Submit|Надіслати
                free.ride.title|Free rides|Безкоштовні поїздки
                get.free.rides|Get free rides|Отримати безкоштовні поїздки
                group.ride.info.description|Ride together: unlock one more vehicle.|Їдьте разом: розблокуйте ще один транспорт.
                group.ride.info.title|Group ride|Групова поїздка
                group.ride.start.new.button|Add vehicle|Додати транспорт
                have.account|Already have an account?|Уже маєте акаунт?
                have.promo.code|Have a promo code?|Маєте промокод?
                have.promo.code.click|Enter it here|Введіть його тут
                history.download.invoice.button|Download invoice|Завантажити рахунок
                history.placeholder.button|Start riding|Почати поїздку
                history.placeholder.subtitle|Your rides will appear here.|Тут з'являться ваші поїздки.
                history.placeholder.title|No rides yet|Поїздок ще немає
                history.ride.id.title|Ride ID|Номер поїздки
                history.ride.info.title|Ride info|Про поїздку
                history.start.title|Start|Початок
                history.vehicle.title|Vehicle|Транспорт
                how.to.park|How to park|Як паркуватися
                how.to.ride|How to ride|Як їздити
                invite.friends|Invite friends|Запросіть друзів
                locker.code.info|Lock code: %s|Код замка: %s
                log.in|Log in|Увійти
                map.filter.clear.text|Clear all|Очистити все
                map.filter.parking.title|Show parking spots|Показати паркування
                map.filter.title|Filter|Фільтр
                map.vehicle.multiple.selected.text|selected|вибрано
                map.vehicle.vehicle.type.all|All vehicles|Усі транспортні засоби
                menu.fleet|City|Місто
                menu.how.to.ride|How to ride|Як їздити
                menu.profile|Profile|Профіль
                menu.ride.history|Ride history|Історія поїздок
                menu.subscription|Subscription|Абонемент
                menu.support|Support|Підтримка
                menu.wallet|Wallet|Гаманець
                name.placeholder|Name|Ім'я
                no.account|No account yet?|Ще немає акаунта?
                no.internet.description|Check your connection and try again.|Перевірте з'єднання та спробуйте ще раз.
                no.internet.title|No internet|Немає інтернету
                paid.info.title|Paid|Сплачено
                park.proof.info.1|Park the vehicle in an allowed zone.|Залиште транспорт у дозволеній зоні.
                park.proof.info.2|Take a photo showing the whole vehicle.|Сфотографуйте транспорт повністю.
                park.proof.info.title|Parking photo|Фото паркування
                park.proof.retake|Retake|Перезняти
                park.proof.submit|Submit|Надіслати
                park.proof.submit.photo|Submit photo|Надіслати фото
                payment.view.title|Payment|Оплата
                phone.placeholder|Phone number|Номер телефону
                policy.title|Privacy policy|Політика конфіденційності
                profile.language.close|Close|Закрити
                profile.language.save|Save|Зберегти
                profile.marketing.checkbox|Send me news and offers|Надсилати новини та пропозиції
                profile.option.delete.card|Delete card|Видалити картку
                profile.option.document.verification|Document verification|Перевірка документів
                profile.option.language|Language|Мова
                profile.option.legal.documents|Legal documents|Юридичні документи
                profile.option.logout|Log out|Вийти
                profile.save|Save|Зберегти
                profile.verification.title|Verification|Перевірка
                promo.code.info|Promo credit is added to your bonus balance.|Кошти за промокодом зараховуються на бонусний баланс.
                promo.code.title|Promo code|Промокод
                promo.placeholder|Enter promo code|Введіть промокод
                promo.submit|Apply|Застосувати
                prompt_cancel|Cancel|Скасувати
                prompt_retry|Retry|Повторити
                qr.scan.text|Scan the QR code on the vehicle|Відскануйте QR-код на транспорті
                rate.ride|Rate your ride|Оцініть поїздку
                registration.marketing.checkbox|Send me news and offers|Надсилати новини та пропозиції
                registration.title|Registration|Реєстрація
                remove.document|Remove|Видалити
                ride.blocked.insufficient.funds|Not enough balance to continue the ride|Недостатньо коштів, щоб продовжити поїздку
                ride.time|Ride time|Час поїздки
                rides.total|Total rides|Усього поїздок
                scan.qr.code.title|Scan QR code|Сканувати QR-код
                search.country.placeholder|Search country|Пошук країни
                share.additional.info|You both get a free ride.|Ви обоє отримаєте безкоштовну поїздку.
                share.description|Invite friends and get free rides.|Запрошуйте друзів і отримуйте безкоштовні поїздки.
                share.email.body|Use my code %s for a free ride: %s|Скористайтеся моїм кодом %s для безкоштовної поїздки: %s
                share.email.subject|A free ride for you|Безкоштовна поїздка для вас
                share.other.option|Use my code %s for a free ride: %s|Скористайтеся моїм кодом %s для безкоштовної поїздки: %s
                share.sms|Use my code %s for a free ride: %s|Скористайтеся моїм кодом %s для безкоштовної поїздки: %s
                share.title|Share|Поділитися
                start.ride|Start ride|Почати поїздку
                subscription.amount.pay|Pay|Сплатити
                subscription.amount.required.description|Top up your balance to buy this subscription.|Поповніть баланс, щоб придбати абонемент.
                subscription.amount.required.title|Not enough balance|Недостатньо коштів
                subscription.daily.minutes|Free minutes a day|Безкоштовних хвилин на день
                subscription.daily.title|Every day|Щодня
                subscription.daily.unlocks|Free unlocks a day|Безкоштовних розблокувань на день
                subscription.days.title|Valid days|Днів дії
                subscription.faq|Questions about subscriptions|Запитання про абонементи
                subscription.placeholder.title|No subscriptions available|Немає доступних абонементів
                subscription.purchase.button|Buy|Купити
                subscription.purchase.success|Subscription purchased|Абонемент придбано
                subscription.subtitle|Ride more, pay less|Більше поїздок — менша ціна
                subscription.title|Subscriptions|Абонементи
                subscription.usage.reset|resets|оновлення
                subscription.usage.title|Today's usage|Використано сьогодні
                support.option.call|Call us|Зателефонувати
                support.option.chat|Chat with us|Написати в чат
                support.option.email|Email us|Написати листа
                support.title|Support|Підтримка
                take.photo.cancel|Cancel|Скасувати
                terms.title|Terms and conditions|Умови користування
                terms.title.part.1|By creating an account you accept the|Створюючи акаунт, ви приймаєте
                terms.title.part.2|Terms and conditions|Умови користування
                terms.title.part.3|and the|та
                terms.title.part.4|Privacy policy|Політику конфіденційності
                terms.webview.title|Terms and conditions|Умови користування
                tutorial.close|Close|Закрити
                tutorial.next|Next|Далі
                tutorial.placeholder.text|No tutorials yet|Інструкцій ще немає
                tutorial.title|How to ride|Як їздити
                unlock.button|Unlock|Розблокувати
                upload.document|Add driving licence|Додати посвідчення водія
                upload.document.button|Upload|Завантажити
                vehicle.pricing.info.title|Pricing|Ціни
                vehicle_type_bike|Bikes|Велосипеди
                vehicle_type_scooter|Scooters|Самокати
                wallet.add.balance|Add balance|Поповнити баланс
                wallet.auto.topup.info|Top up %s automatically when the balance falls below %s|Автоматично поповнювати на %s, коли баланс нижче %s
                wallet.auto.topup.title|Auto top-up|Автопоповнення
                wallet.balance.info|Balance|Баланс
                wallet.bonus|bonus|бонус
                wallet.manage.cards|Manage cards|Керувати картками
                wallet.open.promo|Promo code|Промокод
                wallet.pay.debt|Pay debt|Сплатити борг
                wallet.title|Wallet|Гаманець
                wallet.topup.title|Top up|Поповнення
                zone.bonus.description|Park here and get a bonus of %s.|Паркуйтеся тут і отримайте бонус %s.
                zone.bonus.title|Bonus zone|Бонусна зона
                zone.info.close.button|Close|Закрити
                zone.no.go.description|Riding is not allowed here.|Тут їздити заборонено.
                zone.no.go.title|No-go zone|Заборонена зона
                zone.no.parking.description|You can't end the ride here.|Тут не можна завершити поїздку.
                zone.no.parking.title|No parking|Паркування заборонено
                zone.paid.description|Parking here costs %s.|Паркування тут коштує %s.
                zone.paid.title|Paid parking|Платне паркування
                zone.parking.description|You can end your ride here.|Тут можна завершити поїздку.
                zone.parking.title|Parking zone|Зона паркування
                zone.speed.description|Speed is limited to %s.|Швидкість обмежено до %s.
                zone.speed.title|Slow zone|Зона обмеження швидкості
                stripe.payment.success|Payment successful|Оплата успішна
                stripe.payment.error|Payment failed|Оплата не вдалася
                stripe.payment.expire|Payment expired|Час оплати минув
                liqpay.payment.success|Payment successful|Оплата успішна
                liqpay.payment.error|Payment failed|Оплата не вдалася
                liqpay.payment.expire|Payment expired|Час оплати минув
                server.addon.1.title|Helmet|Шолом
                server.addon.1.description|A helmet in the vehicle's box.|Шолом у багажнику транспорту.
                server.addon.2.title|Insurance|Страхування
                server.addon.2.description|Accident insurance for this ride.|Страхування від нещасного випадку на цю поїздку.
                server.addon.unknown|This add-on is not available for this vehicle.|Ця опція недоступна для цього транспорту.
                server.balance.short|Not enough balance: you need at least %s.|Недостатньо коштів: потрібно щонайменше %s.
                server.card.deleted|Card removed.|Картку видалено.
                server.card.none|You have no saved card.|У вас немає збереженої картки.
                server.card.ride|You can't remove the card during a ride.|Не можна видалити картку під час поїздки.
                server.email.invalid|Enter a valid email address.|Введіть правильну адресу e-mail.
                server.faq.1.title|What does a subscription give me?|Що дає абонемент?
                server.faq.1.description|Free unlocks and free minutes every day while it is valid.|Безкоштовні розблокування та хвилини щодня, поки він діє.
                server.faq.2.title|How do I pay for it?|Як за нього заплатити?
                server.faq.2.description|The price is taken from your wallet balance.|Ціну списують з балансу гаманця.
                server.faq.3.title|When does the daily usage reset?|Коли оновлюється денний ліміт?
                server.faq.3.description|At midnight in your time zone.|Опівночі за вашим часовим поясом.
                server.history.info|%d min • %.1f km|%d хв • %.1f км
                server.history.price|%d min × %s + %s unlock + %s add-ons|%d хв × %s + %s розблокування + %s опції
                server.history.unknown|Ride not found.|Поїздку не знайдено.
                server.kyc.provider|Identity verification uses another provider.|Перевірка особи відбувається в іншого провайдера.
                server.kyc.session|Identity verification session for %s|Сесія перевірки особи для %s
                server.language.unknown|Unknown language.|Невідома мова.
                server.legal.text|%s of the Atom stand-in service. Ride safely and park considerately.|%s сервісу Atom (заглушка). Їздіть обережно й паркуйтеся охайно.
                server.location.outdated|Your location is outdated. Wait for a fresh GPS position and try again.|Ваше місцезнаходження застаріло. Дочекайтеся нових даних GPS і спробуйте ще раз.
                server.param.invalid|Invalid value of %s.|Неправильне значення %s.
                server.payment.amount|Enter a valid amount.|Введіть правильну суму.
                server.payment.cancel|Cancel|Скасувати
                server.payment.due|Amount due: %s|До сплати: %s
                server.payment.paid|Payment received: %s.|Оплату отримано: %s.
                server.payment.unknown|Payment not found.|Платіж не знайдено.
                server.payment.unpaid|The payment has not been completed.|Платіж не завершено.
                server.payment.waiting|Waiting for the payment to be confirmed...|Очікуємо підтвердження платежу...
                server.plan.1|Day pass|Денний абонемент
                server.plan.2|Week pass|Тижневий абонемент
                server.pricing.addon|%s: %s per ride|%s: %s за поїздку
                server.pricing.minute|Per minute: %s|За хвилину: %s
                server.pricing.reservation|Reservation is free for %d minutes|Бронювання безкоштовне протягом %d хв
                server.pricing.unlock|Unlock: %s|Розблокування: %s
                server.profile.updated|Profile updated.|Профіль оновлено.
                server.promo.applied|Promo code applied: %s added.|Промокод застосовано: додано %s.
                server.promo.unknown|Unknown promo code.|Невідомий промокод.
                server.promo.used|You have already used this promo code.|Ви вже використали цей промокод.
                server.register.name|Enter your name.|Введіть ім'я.
                server.reservation.exists|You already have a reservation.|У вас уже є бронювання.
                server.reservation.none|You have no reservation.|У вас немає бронювання.
                server.ride.debt|Paid %s. Your debt is %s.|Сплачено %s. Ваш борг: %s.
                server.ride.none|You have no ride on this vehicle.|У вас немає поїздки на цьому транспорті.
                server.ride.paid|Paid %s from your balance; %s left.|Сплачено %s з балансу; залишилося %s.
                server.ride.rated|This ride is already rated.|Цю поїздку вже оцінено.
                server.ride.rating|The rating must be from 1 to 5.|Оцінка має бути від 1 до 5.
                server.rides.max|You can't ride more vehicles at once.|Не можна їхати на більшій кількості транспорту одночасно.
                server.sms.code.wrong|Wrong code. Check the SMS and try again.|Неправильний код. Перевірте SMS і спробуйте ще раз.
                server.sms.not.verified|Confirm your phone number first.|Спершу підтвердьте номер телефону.
                server.sms.phone.invalid|Enter a valid phone number.|Введіть правильний номер телефону.
                server.sms.token.unknown|The confirmation has expired. Request a new code.|Підтвердження застаріло. Запросіть новий код.
                server.sms.user.exists|This phone number is already registered. Please log in.|Цей номер уже зареєстровано. Увійдіть.
                server.sms.user.unknown|No account uses this phone number. Please register.|Немає акаунта з цим номером. Зареєструйтеся.
                server.subscription.active|You already have an active subscription.|У вас уже є активний абонемент.
                server.subscription.bought|%s is active until %s.|%s діє до %s.
                server.subscription.short|Not enough balance to buy this subscription.|Недостатньо коштів, щоб придбати абонемент.
                server.subscription.unknown|Subscription not found.|Абонемент не знайдено.
                server.tutorial.1.title|Scan and unlock|Скануйте й розблокуйте
                server.tutorial.1.subtitle|Scan the QR code or tap Unlock on the vehicle card.|Відскануйте QR-код або натисніть «Розблокувати» на картці транспорту.
                server.tutorial.2.title|Kick off|Відштовхніться
                server.tutorial.2.subtitle|Push off with your foot, then press the throttle gently.|Відштовхніться ногою, потім плавно натисніть газ.
                server.tutorial.3.title|Pedal away|Крутіть педалі
                server.tutorial.3.subtitle|Adjust the saddle and start pedalling.|Налаштуйте сідло й почніть крутити педалі.
                server.tutorial.4.title|Park properly|Паркуйтеся правильно
                server.tutorial.4.subtitle|Park in a parking zone, out of the way of pedestrians.|Паркуйтеся в зоні паркування, не заважаючи пішоходам.
                server.tutorial.5.title|End the ride|Завершіть поїздку
                server.tutorial.5.subtitle|Tap End ride and take a photo if asked.|Натисніть «Завершити поїздку» і зробіть фото, якщо попросять.
                server.vehicle.battery|%d%% • ~%d km|%d%% • ~%d км
                server.vehicle.bike|Bike|Велосипед
                server.vehicle.park|Park in a parking zone to end the ride|Припаркуйтеся в зоні паркування, щоб завершити поїздку
                server.vehicle.pause|While paused, time is charged at %s/min|Під час паузи час оплачується за %s/хв
                server.vehicle.price|%s + %s/min|%s + %s/хв
                server.vehicle.ride|%d min • %s|%d хв • %s
                server.vehicle.scooter|Scooter|Самокат
                server.vehicle.taken|This vehicle is not available.|Цей транспорт недоступний.
                server.vehicle.unknown|Vehicle not found.|Транспорт не знайдено.
                """.split("\n")) {
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < LANGUAGES.size(); i++) TABLE.computeIfAbsent(LANGUAGES.get(i), k -> new LinkedHashMap<>()).put(f[0], f[i + 1]);
        }
    }
}
